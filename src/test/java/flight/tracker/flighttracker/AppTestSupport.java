package flight.tracker.flighttracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import flight.tracker.flighttracker.AppInfo.Activity_Launcher;
import flightdata.FlightDataServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;

/** What the tests share: the flight-data stand-in, the remote-config console, waiting and following screens. */
public final class AppTestSupport {
    private static String base;

    private AppTestSupport() {}

    /** Starts the flight-data stand-in once and points the app at it. */
    public static void useFlightData() throws Exception {
        if (base == null) base = FlightDataServer.start(0);
        System.setProperty("flighttracker.data.url", base);
    }

    /**
     * Activates stubs/remote-config.json with the given key/value pairs changed, as the console
     * would, and keeps serving it to later fetches (the launcher's); no pairs: the file as it is.
     */
    public static void remoteConfig(String... keyValues) throws Exception {
        System.clearProperty("remoteconfig.file");
        JSONObject values = new JSONObject(new String(Files.readAllBytes(new File("stubs/remote-config.json").toPath()), StandardCharsets.UTF_8));
        for (int i = 0; i < keyValues.length; i += 2) values.put(keyValues[i], keyValues[i + 1]);
        File file = File.createTempFile("remote-config", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), values.toString().getBytes(StandardCharsets.UTF_8));
        if (keyValues.length > 0) System.setProperty("remoteconfig.file", file.getPath());
        app.dispatch.AdEventLogger.loadRemoteConfig();
        Activity_Launcher.remoteConfig.fetchAndActivate();
    }

    /** Runs the main looper (and lets Volley, AsyncTask and the stand-in work) until done holds, 10 s at most. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that from started last, now running with its intent; null when none. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) return null;
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}

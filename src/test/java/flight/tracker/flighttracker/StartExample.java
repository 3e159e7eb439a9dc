/*
 * Drives the app through its first screens with no assertions, serving flight data from a
 * FlightDataServer whose address the app reads from the flighttracker.data.url system property.
 * start() loops over the taps, classOf turns each started intent into the activity to build, and
 * show and collect print what is visible.
 */
package flight.tracker.flighttracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import flight.tracker.flighttracker.AppInfo.Activity_Launcher;
import flightdata.FlightDataServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: plays the host. Starts the app at its launcher, lets the splash run, then follows
 * each screen the app opens (skip on onboarding, Start on the start screen) and prints each
 * screen's name and visible texts. Run with: mvn -B -ntp test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        System.setProperty("flighttracker.data.url", FlightDataServer.start(0));
        Activity screen = Robolectric.buildActivity(Activity_Launcher.class).setup().get();
        show(screen);
        for (String tap : new String[] {"skipButton", "btnStart", null}) {
            Intent next = null;
            // Polls in 100 ms steps of looper time, up to 100 steps (10 s), for the current
            // screen's next started intent, which also covers the splash delay.
            for (int i = 0; i < 100 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(screen).getNextStartedActivity();
            }
            if (next == null) break;
            screen = Robolectric.buildActivity(classOf(next), next).setup().get();
            show(screen);
            // The null entry only shows the screen reached after Start, then stops.
            if (tap == null) break;
            // Start needs a name typed first.
            if (tap.equals("btnStart")) ((EditText) screen.findViewById(R.id.etName)).setText("Alex");
            // Button ids are looked up by their names in the tap list.
            screen.findViewById(screen.getResources().getIdentifier(tap, "id", screen.getPackageName())).performClick();
        }
        FlightDataServer.stop();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void show(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getSimpleName() + ":" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // An invisible or gone view is skipped along with all its children; an EditText is a
        // TextView, so typed text is printed too.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}

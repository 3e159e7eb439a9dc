// Stand-in for Firebase Remote Config: fetchAndActivate reads the "console" file (system property
// remoteconfig.file, default stubs/remote-config.json, relative to the working directory) and
// activates its values; getters fall back to the defaults, then to "" / false.
package app.config;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

import tasks.TaskResult;
import tasks.Tasks;

public final class RemoteConfig {
    /** Settings updates run on the caller's thread. */
    public final Executor executor = Runnable::run;
    public RemoteConfigSettings settings;
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();

    public void setDefaults(Map<String, String> values) {
        defaults.putAll(values);
    }

    public String getString(String key) {
        String value = active.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        return getString(key).matches("(?i)1|true|t|yes|y|on");
    }

    /** Reads the console file and activates its values; the task fails when it cannot be read. */
    public TaskResult fetchAndActivate() {
        try {
            File file = new File(System.getProperty("remoteconfig.file", "stubs/remote-config.json"));
            JSONObject values = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            active.clear();
            for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                String key = keys.next();
                active.put(key, values.get(key).toString());
            }
            return Tasks.forResult(Boolean.TRUE);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}

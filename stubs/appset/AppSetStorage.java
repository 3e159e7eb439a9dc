// Stand-in for the GMS AppSet local store: an app-scoped id kept in this app's preferences.
package appset;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import tasks.TaskResult;
import tasks.Tasks;

public final class AppSetStorage {
    public static AppSetStorage instance;
    private final SharedPreferences prefs;

    public AppSetStorage(Context context) {
        this.prefs = context.getSharedPreferences("appset", Context.MODE_PRIVATE);
    }

    public synchronized TaskResult getAppSetId() {
        String id = prefs.getString("app_set_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("app_set_id", id).apply();
        }
        // Scope 1 = app.
        return Tasks.forResult(new AppSetIdInfo(id, 1));
    }
}

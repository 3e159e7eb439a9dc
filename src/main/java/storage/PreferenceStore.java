package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences (the "PREFERENCES" file), where the start screen keeps "user_name".
 */
public final class PreferenceStore {

    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        this.preferences = context.getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE);
    }
}

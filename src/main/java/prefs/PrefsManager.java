package prefs;

import android.content.SharedPreferences;

/** The app-wide SharedPreferences, opened by MainApp. */
public final class PrefsManager {
    public static SharedPreferences preferences;
}

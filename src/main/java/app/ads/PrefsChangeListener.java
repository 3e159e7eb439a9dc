/*
 * Watches one preferences file. When the changed key is in any registered filter's key set for
 * that file, it marks the current AdServices settings as not synced. It scans the filters while
 * holding the registry's monitor, which is the same lock the registry holds when adding filters.
 */
package app.ads;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import ui.web.AdServices;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final String prefsName;

    public final PrefsListenerRegistry registry;

    public PrefsChangeListener(PrefsListenerRegistry registry, String prefsName) {
        this.registry = registry;
        this.prefsName = prefsName;
    }

    @Override
    public final void onSharedPreferenceChanged(
            SharedPreferences sharedPreferences, String key) {
        synchronized (registry) {
            for (PrefKeyFilter prefKeyFilter: (ArrayList<PrefKeyFilter>) registry.filters) {
                Map map = prefKeyFilter.watchedKeys;
                // Each matching filter calls setSynced(false) again. A change in a file no filter
                // names leaves the settings untouched.
                if (map.containsKey(prefsName) && ((Set) map.get(prefsName)).contains(key)) {
                    AdServices.INSTANCE.settings.current().setSynced(false);
                }
            }
        }
    }
}

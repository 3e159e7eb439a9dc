package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import adconfig.AdFlags;

import com.google.android.gms.internal.ads.PrefListenerFlags;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

import ui.web.AdServices;

public final class PrefsListenerRegistry {
    public final HashMap listeners = new HashMap();

    public final Context context;

    public final ArrayList filters = new ArrayList();

    public PrefsListenerRegistry(Context context) {
        this.context = context;
    }

    /**
     * Does nothing unless flag X9 is on. Keys of the parsed map are preferences file names, and
     * "__default__" selects the app's default preferences.
     */
    public final void registerPrefListeners() {
        AdFlags flags = AdFlags.INSTANCE;
        if (!(Boolean) flags.flagStore.get(PrefListenerFlags.ENABLED)) {
            return;
        }
        AdUtils utils = AdServices.INSTANCE.utils;
        HashMap keyMap = AdUtils.parseKeyMap((String) flags.flagStore.get(PrefListenerFlags.KEYS));
        for (String str : (Set<String>) keyMap.keySet()) {
            // Each file gets at most one listener across calls, so a change is never reported
            // twice.
            synchronized (this) {
                if (!listeners.containsKey(str)) {
                    SharedPreferences defaultSharedPreferences =
                            Objects.equals(str, "__default__") ?
                                    PreferenceManager.getDefaultSharedPreferences(context) :
                                    context.getSharedPreferences(str, Context.MODE_PRIVATE);
                    PrefsChangeListener prefsChangeListener = new PrefsChangeListener(this, str);
                    // The map keeps the listener reachable, because SharedPreferences holds
                    // registered listeners only weakly.
                    listeners.put(str, prefsChangeListener);
                    defaultSharedPreferences.registerOnSharedPreferenceChangeListener(prefsChangeListener);
                }
            }
        }
        // A filter is added on every call, even when every file already had a listener.
        PrefKeyFilter prefKeyFilter = new PrefKeyFilter(keyMap);
        synchronized (this) {
            filters.add(prefKeyFilter);
        }
    }
}

/*
 * Registers one PrefsChangeListener per preferences file named in a flag-supplied key map. Each
 * call also records that map as a filter the listeners check. Because listeners is keyed by file
 * name, repeated calls never register a second listener for the same file. filters grows by one
 * entry on each call that passes the flag check. Both collections are guarded by this object's
 * monitor.
 */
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

public final class PrefsListenerRegistry {
    /**
     * SharedPreferences keeps only weak references to its change listeners, so this map holds the
     * strong references that keep them registered.
     */
    public final HashMap listeners = new HashMap();

    public final Context context;

    public final ArrayList filters = new ArrayList();

    public PrefsListenerRegistry(Context context) {
        this.context = context;
    }

    /**
     * Does nothing unless the PrefListenerFlags.ENABLED flag is on. Keys of the parsed map are
     * preferences file names, and "__default__" selects the app's default preferences.
     */
    public final void registerPrefListeners() {
        AdFlags flags = AdFlags.INSTANCE;
        if (!(Boolean) flags.flagStore.get(PrefListenerFlags.ENABLED)) {
            return;
        }
        HashMap keyMap = AdUtils.parseKeyMap((String) flags.flagStore.get(PrefListenerFlags.KEYS));
        for (String prefsName : (Set<String>) keyMap.keySet()) {
            synchronized (this) {
                // The check and registration happen under one lock, so concurrent calls cannot
                // register the same file twice.
                if (!listeners.containsKey(prefsName)) {
                    SharedPreferences prefs =
                            Objects.equals(prefsName, "__default__") ?
                                    PreferenceManager.getDefaultSharedPreferences(context) :
                                    context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                    PrefsChangeListener prefsChangeListener = new PrefsChangeListener(this, prefsName);
                    listeners.put(prefsName, prefsChangeListener);
                    prefs.registerOnSharedPreferenceChangeListener(prefsChangeListener);
                }
            }
        }
        // The filter is added only after every file's listener is registered. A change arriving in
        // between is checked against the earlier filters only.
        PrefKeyFilter prefKeyFilter = new PrefKeyFilter(keyMap);
        synchronized (this) {
            filters.add(prefKeyFilter);
        }
    }
}

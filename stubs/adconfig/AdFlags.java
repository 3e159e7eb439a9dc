// Stand-in for the AdMob flag store: every flag is off / empty.
package adconfig;

import com.google.android.gms.internal.ads.PrefListenerFlags;

import java.util.HashMap;
import java.util.Map;

public final class AdFlags {
    public static final AdFlags INSTANCE = new AdFlags();
    public final Map<Object, Object> flagStore = new HashMap<>();

    private AdFlags() {
        flagStore.put(PrefListenerFlags.ENABLED, Boolean.FALSE);
        flagStore.put(PrefListenerFlags.KEYS, "{}");
    }
}

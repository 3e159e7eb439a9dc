// Stand-in for the AdMob flag store: every flag is off / empty.
package adconfig;

import com.google.android.gms.internal.ads.ji;

import java.util.HashMap;
import java.util.Map;

public final class AdFlags {
    public static final AdFlags INSTANCE = new AdFlags();
    public final Map<Object, Object> flagStore = new HashMap<>();

    private AdFlags() {
        flagStore.put(ji.X9, Boolean.FALSE);
        flagStore.put(ji.ca, "{}");
    }
}

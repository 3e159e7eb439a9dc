// Stand-in for the AdMob client singleton.
package ads;

import display.ScreenUtil;

public final class AdsRegistry {
    public static final AdsRegistry instance = new AdsRegistry();
    public final ScreenUtil screenUtil = new ScreenUtil();
}

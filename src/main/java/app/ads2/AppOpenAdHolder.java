package app.ads2;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenAdHolder {
    public static AppOpenAdHolder instance;
    public AppOpenAd ad = null;
    public long loadTime = 0;
    public static boolean isShowing = false;

    /** The held ad is usable for four hours after loading. */
    public boolean isAdAvailable() {
        // 3600000 * 4 = 14400000 ms, which fits in an int without overflow.
        return ad != null && (new Date().getTime() - loadTime < 3600000 * 4);
    }
}

package app.ads2;

/**
 * Listener for full-screen ad lifecycle events.
 */
public interface AppOpenEventListener {
    /**
     * InterstitialShowListener calls this on dismiss for kinds other than 0 and 1.
     */
    void onAdDismissed();

    void onAdFailed();

    void onAdImpression();

    void onAdLoaded();
}

package app.ads2;

/**
 * Listener for interstitial ad lifecycle events.
 */
public interface InterstitialEventListener {
    /**
     * InterstitialShowListener kind 0 calls this on dismiss, before clearing the ad slot.
     */
    void onAdDismissed();

    void onAdFailed();

    void onAdImpression();

    void onAdLoaded();
}

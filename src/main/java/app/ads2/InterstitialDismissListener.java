package app.ads2;

/**
 * Listener for interstitial ad lifecycle events.
 */
public interface InterstitialDismissListener {
    /**
     * InterstitialShowListener kind 1 calls this on dismiss, before ni1.f is cleared.
     */
    void onAdDismissed();

    void onAdLoaded();

    void onAdImpression();
}

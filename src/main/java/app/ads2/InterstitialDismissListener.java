package app.ads2;

/**
 * Listener for interstitial ad lifecycle events.
 */
public interface InterstitialDismissListener {
    /**
     * InterstitialShowListener kind 1 calls this on dismiss, before
     * StartInterstitialHelper.interstitialAd is cleared.
     */
    void onAdDismissed();

    void onAdLoaded();

    void onAdImpression();
}

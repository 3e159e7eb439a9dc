// Stand-in for the AdMob AdRequest.
package app.adloader;

public final class AdRequestData {
    public AdRequestData(AdRequestBuilder builder) {
    }
}

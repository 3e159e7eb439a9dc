// Stand-in for the AdMob AdRequest.Builder.
package app.adloader;

public final class AdRequestBuilder {
}

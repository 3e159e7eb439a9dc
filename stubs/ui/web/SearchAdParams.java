// Stand-in for the AdMob search-ad request parameters read when the ad page's address is built.
package ui.web;

public final class SearchAdParams {
    public Object query;
    public Object pubId;
    public Object mappver;
    public Object extraParameters;
}

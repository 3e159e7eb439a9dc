// Stand-in for the AdMob ad-view client: its response-info callback and ad manager.
package ads;

public final class AdViewClient {
    public ResponseInfoCallback responseCallback;
    public AdManagerProxy adManager;
}

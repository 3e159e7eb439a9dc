// Stand-in for the AdMob ad-view client's response-info callback: the stand-in ad service has no
// response info to keep.
package ads;

public final class ResponseInfoCallback {
    public void onResponseInfo(ResponseInfoParcel responseInfo) {
    }
}

// Stand-in for the AdMob debug-menu link manager: no device is ever linked here.
package app.ads;

import android.content.Context;
import android.util.Log;

public final class DebugLinkManager {
    public boolean isLinked(Context context, String linkId, String linkToken) {
        return false;
    }

    public void startLinking(Context context, String linkId, String linkToken) {
        Log.i("Ads", "Ad debug menu linking is not available.");
    }
}

// Stand-in for the AdMob ad debug menu.
package app.ads;

import android.content.Context;
import android.util.Log;

public final class DebugMenu {
    public final Context context;
    public final String linkId;
    public final String linkToken;

    public DebugMenu(Context context, String linkId, String linkToken) {
        this.context = context;
        this.linkId = linkId;
        this.linkToken = linkToken;
    }

    /**
     * Only logs; AdMob would show its debug menu.
     */
    public void proceed() {
        Log.i("Ads", "Ad debug menu is not available.");
    }
}

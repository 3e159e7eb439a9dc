// Stand-in for the AdMob dp-to-pixel helper.
package display;

import android.content.Context;

public final class ScreenUtil {
    public static int toPixels(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}

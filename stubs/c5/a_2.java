// Stand-in for the AdMob InterstitialAd: load always answers no fill; no instance is ever created.
package c5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.adloader.AdRequestData;

public abstract class a_2 {
    public static void load(Context context, String adUnitId, AdRequestData request, s4.a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.e(q4.l_2.noFill()));
    }

    public abstract void setFullScreenContentCallback(wb.x_2 callback);

    public abstract void show(Activity activity);
}

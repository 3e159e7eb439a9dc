// Stand-in for the AdMob click-signal helper: b gathers signals (none here), d and a add them to a
// link (there are none to add, so the link is unchanged).
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

public final class sb_2 {
    /** Signal source. */
    public static final class Signals {
        public String c(Context context) {
            return "";
        }
    }

    public final Signals b = new Signals();

    public static Uri d(Uri uri, String signals) throws tb_2 {
        return uri;
    }

    public Uri a(Uri uri, Context context, View view, Activity activity) throws tb_2 {
        return uri;
    }
}

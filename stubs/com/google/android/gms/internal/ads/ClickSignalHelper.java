// Stand-in for the AdMob click-signal helper: gathers signals (none here) and adds them to a link
// (there are none to add, so the link is unchanged).
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

public final class ClickSignalHelper {
    /** Signal source. */
    public static final class Signals {
        public String collect(Context context) {
            return "";
        }
    }

    public final Signals signals = new Signals();

    public static Uri appendSignals(Uri uri, String signals) throws ClickSignalException {
        return uri;
    }

    public Uri appendClickSignals(Uri uri, Context context, View view, Activity activity) throws ClickSignalException {
        return uri;
    }
}

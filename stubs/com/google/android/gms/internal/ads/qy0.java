// Stand-in for the AdMob native bridge base: its WebView (a) and session state (b).
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public abstract class qy0 {
    public Object b;

    public abstract WebView a();
}

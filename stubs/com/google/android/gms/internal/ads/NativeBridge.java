// Stand-in for the AdMob native bridge base: its WebView and session state.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public abstract class NativeBridge {
    public Object state;

    public abstract WebView getWebView();
}

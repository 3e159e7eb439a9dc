// Stand-in for the AdMob native bridge on one WebView.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public final class sy0 extends qy0 {
    private final WebView webView;

    public sy0(WebView webView) {
        this.webView = webView;
    }

    @Override
    public WebView a() {
        return webView;
    }
}

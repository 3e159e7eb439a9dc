// Stand-in for the AdMob native bridge on one WebView.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public final class WebViewNativeBridge extends NativeBridge {
    private final WebView webView;

    public WebViewNativeBridge(WebView webView) {
        this.webView = webView;
    }

    @Override
    public WebView getWebView() {
        return webView;
    }
}

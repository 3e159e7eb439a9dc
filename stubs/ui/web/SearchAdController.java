// Stand-in for the AdMob search-ad WebView controller.
package ui.web;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.ClickSignalHelper;

import java.util.concurrent.Future;

import ads.AdEventListener;

public final class SearchAdController {
    public Context context;
    public WebView webView;
    public AdEventListener listener;
    public ClickSignalHelper adData;
    public Future adDataFuture;
    public SearchAdParams requestParams;
    public String baseUrl = "https://www.google.com/afs/ads";

    public String getBaseUrl() {
        return baseUrl;
    }
}

// Stand-in for the AdMob search-ad WebView controller.
package ui.web;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.sb_2;

import java.util.concurrent.Future;

import ads.AdEventListener;

public final class SearchAdController {
    public Context context;
    public WebView webView;
    public AdEventListener listener;
    public sb_2 adData;
    public Future adDataFuture;
    public SearchAdParams requestParams;
    public String baseUrl = "https://www.google.com/afs/ads";

    public String getBaseUrl() {
        return baseUrl;
    }
}

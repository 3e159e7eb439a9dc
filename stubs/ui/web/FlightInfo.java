// Stand-in for the AdMob search-ad WebView controller (not flight data).
package ui.web;

import android.content.Context;
import android.webkit.WebView;

import androidx.appcompat.widget.w_2;

import com.google.android.gms.internal.ads.sb_2;

import java.util.concurrent.Future;

import ads.AdEventListener;

public final class FlightInfo {
    public Context context;
    public WebView webView;
    public AdEventListener listener;
    public sb_2 adData;
    public Future adDataFuture;
    public w_2 requestParams;
    public String baseUrl = "https://www.google.com/afs/ads";

    public String getBaseUrl() {
        return baseUrl;
    }
}

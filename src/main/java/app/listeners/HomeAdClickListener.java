/*
 * Click listener for the home screen's custom ads: mode 0 handles the banner and any other mode
 * handles the native ad. Each path reads a style number and a URL from the launcher's remote
 * config. It maps the style to one of three openers in AdEventLogger and passes a new AdCallback.
 * The callback's id tells the six routes apart: 13 to 15 for the banner, 16 to 18 for native.
 */
package app.listeners;

import android.view.View;

import callbacks.AdCallback;

import app.dispatch.AdEventLogger;

import flight.tracker.flighttracker.AppInfo.Activity_Home;
import flight.tracker.flighttracker.AppInfo.Activity_Launcher;

public final class HomeAdClickListener implements View.OnClickListener {

    private final int mode;
    private final Activity_Home home;

    public HomeAdClickListener(Activity_Home home, int mode) {
        this.mode = mode;
        this.home = home;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0 :

                // Declared without a value; every branch of the switch below, including default,
                // assigns it before the switch that reads it.
                int bannerStyle;

                // Only the strings "1", "2" and "3" select a style; any other value yields -1.
                switch (Activity_Launcher.remoteConfig.getString("customHomeActBannerAdsNo")) {

                    case "1" :
                        bannerStyle = 0;
                        break;
                    case "2" :
                        bannerStyle = 1;
                        break;
                    case "3" :
                        bannerStyle = 2;
                        break;
                    default:
                        bannerStyle = -1;
                        break;
                }

                // Example: "customHomeActBannerAdsNo" = "2" gives index 1, so openAdsUrlStyleTwo
                // opens this URL with callback id 14.
                String bannerLink = Activity_Launcher.remoteConfig.getString("customBannerAdsURL");

                // Index -1 matches no case, so an unrecognized style number opens nothing and
                // creates no callback.
                switch (bannerStyle) {
                    case 0 -> {
                        AdCallback callback = new AdCallback(13);
                        AdEventLogger.openAdsUrlStyleOne(home, bannerLink, callback);
                    }
                    case 1 -> {
                        AdCallback callback = new AdCallback(14);
                        AdEventLogger.openAdsUrlStyleTwo(home, bannerLink, callback);
                    }
                    case 2 -> {
                        AdCallback callback = new AdCallback(15);
                        AdEventLogger.openAdsUrlStyleThree(home, bannerLink, callback);
                    }
                }
                break;
            default :

                int nativeStyle;

                // Same mapping as the banner path but keyed on "customHomeActNativeAdsNo"; for
                // example, "3" gives index 2 and the style-three opener.
                switch (Activity_Launcher.remoteConfig.getString("customHomeActNativeAdsNo")) {

                    case "1" :
                        nativeStyle = 0;
                        break;
                    case "2" :
                        nativeStyle = 1;
                        break;
                    case "3" :
                        nativeStyle = 2;
                        break;
                    default:
                        nativeStyle = -1;
                        break;
                }

                String nativeLink = Activity_Launcher.remoteConfig.getString("customNativeAdsURL");

                // The native URL goes to the opener chosen above with id 16, 17 or 18, and -1
                // again falls through without effect.
                switch (nativeStyle) {
                    case 0 -> {
                        AdCallback callback = new AdCallback(16);
                        AdEventLogger.openAdsUrlStyleOne(home, nativeLink, callback);
                    }
                    case 1 -> {
                        AdCallback callback = new AdCallback(17);
                        AdEventLogger.openAdsUrlStyleTwo(home, nativeLink, callback);
                    }
                    case 2 -> {
                        AdCallback callback = new AdCallback(18);
                        AdEventLogger.openAdsUrlStyleThree(home, nativeLink, callback);
                    }
                }
                break;
        }
    }
}

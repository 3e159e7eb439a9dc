package app.listeners;

import android.app.Activity;
import android.view.View;

import app.dispatch.AdEventLogger;
import flight.tracker.flighttracker.AppInfo.Activity_Launcher;

/**
 * Tap on a screen's custom banner image: opens "customBannerAdsURL" in the custom-ad style set by
 * "customOnBoardBannerAdsNo" (11, onboarding) or "customDetailBannerAdsNo" (4..12, the other screens).
 */
public final class CustomBannerClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public CustomBannerClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String url = Activity_Launcher.remoteConfig.getString("customBannerAdsURL");
        switch (Activity_Launcher.remoteConfig.getString(kind == 11 ? "customOnBoardBannerAdsNo" : "customDetailBannerAdsNo")) {
            case "1" -> AdEventLogger.openAdsUrlStyleOne(activity, url, null);
            case "2" -> AdEventLogger.openAdsUrlStyleTwo(activity, url, null);
            case "3" -> AdEventLogger.openAdsUrlStyleThree(activity, url, null);
        }
    }
}

/*
 * Consent callback for the launcher. A non-null error is logged as "code: message". Then, whether
 * or not an error arrived, the Mobile Ads SDK is initialized only if the consent info allows ad
 * requests.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;

import consent.ConsentError;

import flight.tracker.flighttracker.AppInfo.Activity_Launcher;

public final class LauncherInitCallback {

    private final Activity_Launcher activity;

    public LauncherInitCallback(Activity_Launcher activity) {
        this.activity = activity;
    }

    public final void handleConsentResult(ConsentError error) {
        if (error != null) Log.w("ContentValues", String.format("%s: %s", error.errorCode, error.message));
        if (activity.consentInfo.canRequestAds()) MobileAds.initialize(activity, new EmptyInitListener(0));
    }
}

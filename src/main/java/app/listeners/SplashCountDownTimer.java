/*
 * CountDownTimer with a one-second interval that drives three countdowns chosen by mode: 0 for the
 * launcher splash, 1 for the app-open ad dialog, and anything else for the reward ad dialog. Modes
 * other than 0 show the remaining whole seconds on each tick. When the countdown finishes, they
 * swap the counter for a next or close control. Mode 0 ignores ticks and, on finish, either moves
 * to the next screen or shows a loaded app-open ad.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads2.AppOpenAdHolder;
import app.ads2.SplashAppOpenListener;
import app.dispatch.AdEventLogger;

import ads.AppOpenAdDialog;
import ads.RewardAdDialog;

import events.ClickDispatcher;

import flight.tracker.flighttracker.AppInfo.Activity_Launcher;

public final class SplashCountDownTimer extends CountDownTimer {

    private final int mode;
    /**
     * Cast in onTick and onFinish to the type the mode expects, so a mismatched target and mode
     * throws ClassCastException.
     */
    public final Object target;

    public SplashCountDownTimer(Object target, long millisInFuture, int mode) {
        super(millisInFuture, 1000);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onFinish() {
        switch (mode) {

            case 0 :
                // With the remote flag off, no ad is attempted and the launcher goes straight to
                // its next screen.
                if (Activity_Launcher.remoteConfig.getBoolean("isSplashAvailable")) {
                    // The holder is created lazily and shared through the static field, so later
                    // callers see the same instance and its loaded ad.
                    if (AppOpenAdHolder.instance == null) AppOpenAdHolder.instance = new AppOpenAdHolder();
                    AppOpenAdHolder adHolder = AppOpenAdHolder.instance;
                    Activity_Launcher launcher = (Activity_Launcher) target;
                    String screen = launcher.className;
                    FirebaseAnalytics analytics = launcher.analytics;
                    RequestAndSplashListener splashDone = new RequestAndSplashListener(16, this);
                    // With no ad loaded, the splash ends at once through splashDone and nothing is
                    // shown here.
                    if (!adHolder.isAdAvailable()) splashDone.complete();
                    else {
                        AppOpenAd ad = adHolder.ad;
                        SplashAppOpenListener listener = new SplashAppOpenListener(adHolder, screen, analytics, splashDone);
                        // Installed before show so that the ad's full-screen events reach the
                        // listener, which also holds splashDone.
                        ad.callbacks.fullScreenContentCallback = listener;
                        AppOpenAdHolder.isShowing = true;
                        ad.show(launcher);
                        AdEventLogger.logAdEvent("splash_app_open", "show", screen, analytics);
                    }
                } else Activity_Launcher.openNextScreen((Activity_Launcher) target);
                break;

            case 1 :
                AppOpenAdDialog dialog = (AppOpenAdDialog) target;
                ((MaterialTextView) dialog.bindings.tvCount).setVisibility(View.GONE);
                ((ImageView) dialog.bindings.ivNext).setVisibility(View.VISIBLE);
                ((LinearLayout) dialog.bindings.bottomLayout).setOnClickListener(new ClickDispatcher(11, this));
                break;

            default :
                RewardAdDialog rewardDialog = (RewardAdDialog) target;
                ((MaterialTextView) rewardDialog.webBinding.skipTimerText).setVisibility(View.GONE);
                ((ImageView) rewardDialog.webBinding.closeButton).setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {

        switch (mode) {

            // The splash needs no per-second update; for mode 0 only onFinish acts.
            case 0 :
                break;

            case 1 :
                AppOpenAdDialog dialog = (AppOpenAdDialog) target;
                ((MaterialTextView) dialog.bindings.tvCount).setVisibility(View.VISIBLE);
                ((ImageView) dialog.bindings.ivNext).setVisibility(View.GONE);
                ((MaterialTextView) dialog.bindings.tvCount).setText(String.valueOf(millisUntilFinished / 1000));
                break;

            default :
                RewardAdDialog rewardDialog = (RewardAdDialog) target;
                ((MaterialTextView) rewardDialog.webBinding.skipTimerText).setVisibility(View.VISIBLE);
                ((ImageView) rewardDialog.webBinding.closeButton).setVisibility(View.GONE);
                // Same truncation as mode 1: 2,500 ms left reads "Skip in 2 seconds".
                String timeLeft = "Skip in " + String.valueOf(millisUntilFinished / 1000) + " seconds";
                ((MaterialTextView) rewardDialog.webBinding.skipTimerText).setText(timeLeft);
                break;
        }
    }
}

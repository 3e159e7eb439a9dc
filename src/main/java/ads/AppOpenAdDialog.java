/*
 * Shows a dialog promoting a game before the app moves on from its launcher screen. onCreateView
 * inflates the layout and looks up every required child view. It then fills the game logo, banner,
 * title and two descriptions from one entry picked at random from the "app_open_ads" config
 * string, and starts a SplashCountDownTimer for the time in "app_open_time". Tapping the bottom
 * layout dismisses the dialog. onDismiss then, if dismissListener was set beforehand, starts
 * NavigationActivity from the launcher held by the listener's task and finishes that launcher.
 */
package ads;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import androidx.viewbinding.ViewBindings;
import app.binding.AppOpenDialogBinding;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.dispatch.AdEventLogger;

import flight.tracker.flighttracker.R;
import flight.tracker.flighttracker.AppInfo.Activity_Launcher;
import flight.tracker.flighttracker.OnBoarding.NavigationActivity;
import flight.tracker.flighttracker.dataclass.AppOpenAd;
import flight.tracker.flighttracker.dataclass.AppOpenAdsDataClass;

import app.listeners.AppOpenAdTask;
import app.listeners.SplashCountDownTimer;

import app.control.AppVisibilityController;

public class AppOpenAdDialog extends DialogFragment {

    public static final int INITIAL_STATE = 0;
    /**
     * When non-null, onDismiss casts its target to AppOpenAdTask and uses that task's launcher to
     * leave the launcher screen. Left null, dismissing only closes the dialog, so a caller has to
     * set it before the dialog can be dismissed.
     */
    public AppVisibilityController dismissListener;

    /**
     * Null until onCreateView has found every view. It then holds the inflated root twice, as
     * rootView and as a plain layout, plus the thirteen looked-up children, and the rest of
     * onCreateView reads its views through it.
     */
    public AppOpenDialogBinding bindings;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout parameters and the
        // DialogFragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.dialog_appopen, container, false);

        // missingId always holds the ID of the view being looked up, so the exception at the end
        // names the first view that was not found.
        int missingId = R.id.bottomLayout;

        // Each lookup is nested inside the previous one's success, so lookups stop at the first
        // null and missingId still names that view when control falls through to the throw.
        LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
        if (bottomLayout != null) {
            missingId = R.id.ivAppLogo;
            CircleImageView ivAppLogo = (CircleImageView) ViewBindings.findChildViewById(view, missingId);
            if (ivAppLogo != null) {
                missingId = R.id.ivGameBanner;
                ImageView ivGameBanner = (ImageView) ViewBindings.findChildViewById(view, missingId);
                if (ivGameBanner != null) {
                    missingId = R.id.ivGameLogo;
                    CircleImageView ivGameLogo = (CircleImageView) ViewBindings.findChildViewById(view, missingId);
                    if (ivGameLogo != null) {
                        missingId = R.id.ivNext;
                        ImageView ivNext = (ImageView) ViewBindings.findChildViewById(view, missingId);
                        if (ivNext != null) {
                            // The root is cast rather than looked up, so the layout's root element
                            // has to be a RelativeLayout or this line throws ClassCastException.
                            RelativeLayout relativeLayout = (RelativeLayout) view;
                            missingId = R.id.relCountNext;
                            RelativeLayout relCountNext = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
                            if (relCountNext != null) {
                                missingId = R.id.topLayout;
                                LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
                                if (topLayout != null) {
                                    missingId = R.id.tvAppName;
                                    MaterialTextView tvAppName = (MaterialTextView) ViewBindings.findChildViewById(view, missingId);
                                    if (tvAppName != null) {
                                        missingId = R.id.tvContinue;
                                        MaterialTextView tvContinue = (MaterialTextView) ViewBindings.findChildViewById(view, missingId);
                                        if (tvContinue != null) {
                                            missingId = R.id.tvCount;
                                            MaterialTextView tvCount = (MaterialTextView) ViewBindings.findChildViewById(view, missingId);
                                            if (tvCount != null) {
                                                missingId = R.id.tvGameDesc1;
                                                MaterialTextView tvGameDesc1 = (MaterialTextView) ViewBindings.findChildViewById(view, missingId);
                                                if (tvGameDesc1 != null) {
                                                    missingId = R.id.tvGameDesc2;
                                                    MaterialTextView tvGameDesc2 = (MaterialTextView) ViewBindings.findChildViewById(view, missingId);
                                                    if (tvGameDesc2 != null) {
                                                        missingId = R.id.tvGameName;
                                                        MaterialTextView tvGameName = (MaterialTextView) ViewBindings.findChildViewById(view, missingId);
                                                        if (tvGameName != null) {
                                                            bindings = new AppOpenDialogBinding((RelativeLayout) view, bottomLayout, ivAppLogo, ivGameBanner, ivGameLogo, ivNext, relativeLayout, relCountNext, topLayout, tvAppName, tvContinue, tvCount, tvGameDesc1, tvGameDesc2, tvGameName);
                                                            try {
                                                                // Any failure from reading, parsing or filling views
                                                                // below is caught at the end and only printed,
                                                                // including a ClassCastException if the parser
                                                                // returns some other type. The dialog then still
                                                                // shows the layout's own texts and images.
                                                                String appOpenConfig = Activity_Launcher.remoteConfig.getString("app_open_ads");
                                                                AppOpenAdsParser parser = new AppOpenAdsParser();
                                                                AppOpenAdsDataClass adsConfig = (AppOpenAdsDataClass) parser.parse(appOpenConfig);
                                                                if (adsConfig != null && adsConfig.getAppOpenAds() != null && !adsConfig.getAppOpenAds().isEmpty()) {
                                                                    // Math.random() is in [0,1), so the index is always
                                                                    // in 0..size-1; with 3 ads, 0.72 gives 2.16, which
                                                                    // truncates to 2. The emptiness check above keeps
                                                                    // size from being 0.
                                                                    AppOpenAd randomAd = adsConfig.getAppOpenAds().get((int) (Math.random() * adsConfig.getAppOpenAds().size()));
                                                                    AdEventLogger.loadImage((CircleImageView) bindings.ivGameLogo, randomAd.getGameLogo());
                                                                    AdEventLogger.loadImage((ImageView) bindings.ivGameBanner, randomAd.getGameBanner());
                                                                    ((MaterialTextView) bindings.tvGameName).setText(randomAd.getGameTitle());
                                                                    ((MaterialTextView) bindings.tvGameDesc1).setText(randomAd.getGameDesc1());
                                                                    ((MaterialTextView) bindings.tvGameDesc2).setText(randomAd.getGameDesc2());
                                                                }
                                                            } catch (Exception e) {
                                                                // Printing is the only handling, so a malformed
                                                                // config shows nothing to the user and the rest of
                                                                // onCreateView still runs.
                                                                e.printStackTrace();
                                                            }

                                                            // Falls back to 5 seconds when the configured time is not a number
                                                            String timeStr = Activity_Launcher.remoteConfig.getString("app_open_time");
                                                            // A config value such as "3000" replaces this
                                                            // default. Non-numeric text or null makes
                                                            // Long.parseLong throw NumberFormatException, which
                                                            // leaves 5000.
                                                            long time = 5000;
                                                            try {
                                                                time = Long.parseLong(timeStr);
                                                            } catch (NumberFormatException ignored) {
                                                            }
                                                            // The timer receives this dialog, the duration and
                                                            // 1; what happens when it ends is decided inside
                                                            // SplashCountDownTimer.
                                                            new SplashCountDownTimer(AppOpenAdDialog.this, time, 1).start();

                                                            ((LinearLayout) bindings.bottomLayout).setOnClickListener(v -> {
                                                                // Only the bottom layout dismisses from here, and
                                                                // dismissing triggers onDismiss below, which is
                                                                // where the app moves on to NavigationActivity.
                                                                dismiss();
                                                            });

                                                            // The returned view is the same inflated root, now
                                                            // with its ad content filled in and the click
                                                            // listener set.
                                                            return (RelativeLayout) bindings.rootView;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns missingId into the full
        // resource name for the message, which makes a layout mismatch easy to trace.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final int getTheme() {
        // All three ad dialogs return this same style, so changing Ads_Dialog changes how each of
        // them looks.
        return R.style.Ads_Dialog;
    }


    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The base dismissal runs first, before the launcher is replaced.
        super.onDismiss(dialog);
        if (this.dismissListener != null) {
            // target has to be an AppOpenAdTask or the cast throws. getClass() on the next line
            // throws NullPointerException if target is null, before launcher is read.
            AppOpenAdTask task = (AppOpenAdTask) this.dismissListener.target;
            task.getClass();
            Activity_Launcher launcher = task.launcher;
            // NavigationActivity is started before finish(), and finishing the launcher takes it
            // off the back stack, so Back does not return to it.
            launcher.startActivity(new Intent(launcher, NavigationActivity.class));
            launcher.finish();
        }
    }

}

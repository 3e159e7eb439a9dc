/*
 * Shows a web page as a reward ad inside a dialog, loading the constructor's URL into a WebView
 * with JavaScript on. onCreateView also starts a SplashCountDownTimer for the time read from
 * "reward_time", and the close icon dismisses the dialog. However the dialog is closed, onDismiss
 * then runs onFinish if one was set.
 */
package ads;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;

import flight.tracker.flighttracker.R;
import flight.tracker.flighttracker.AppInfo.Activity_Launcher;

import app.listeners.SplashCountDownTimer;

import viewbinding.AdDialogBinding;

public final class RewardAdDialog extends DialogFragment {
    public final String url;
    public AdDialogBinding webBinding;
    /**
     * Run on each onDismiss call. Null means dismissing only closes the dialog.
     */
    public Runnable onFinish;

    public RewardAdDialog(String url) {
        this.url = url;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_rewardads, container, false);

        // Lookups run in the order ivClose, tvCount, webView, and id always holds the current one,
        // so the final exception names the view that was missing.
        int id = R.id.ivClose;

        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {

            RelativeLayout relativeLayout = (RelativeLayout) view;

            id = R.id.tvCount;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (materialTextView != null) {
                id = R.id.webView;
                WebView webView = (WebView) ViewBindings.findChildViewById(view, id);
                if (webView != null) {

                    // tvCount takes the slot that holds the ViewAnimator in InterstitialAdDialog,
                    // and type 11 is stored instead of 10.
                    webBinding = new AdDialogBinding(relativeLayout, imageView, relativeLayout, materialTextView, webView, 11, 0);

                    ((WebView) webBinding.webView).getSettings().setJavaScriptEnabled(true);
                    ((WebView) webBinding.webView).loadUrl(url);
                    ((WebView) webBinding.webView).setWebViewClient(new WebViewClient());

                    String timeStr = Activity_Launcher.remoteConfig.getString("reward_time");
                    // Same fallback as in AppOpenAdDialog: "8000" gives 8000, while non-numeric
                    // text or null throws NumberFormatException and leaves 5000.
                    long time = 5000;
                    try {
                        time = Long.parseLong(timeStr);
                    } catch (NumberFormatException ignored) {
                    }
                    // Passes 2 where AppOpenAdDialog passes 1; what that changes is decided inside
                    // SplashCountDownTimer.
                    new SplashCountDownTimer(RewardAdDialog.this, time, 2).start();

                    ((ImageView) webBinding.closeButton).setOnClickListener(v -> {
                        dismiss();
                    });
                    AdDialogBinding holder = webBinding;
                    RelativeLayout root;
                    // type is 11 here, so the default branch runs, but both branches return the
                    // same inflated root.
                    switch (holder.type) {
                        case 10:
                            root = (RelativeLayout) holder.root;
                            break;
                        default:
                            root = (RelativeLayout) holder.root;
                            break;
                    }
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final int getTheme() {
        return R.style.Ads_Dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (this.onFinish != null) {
            this.onFinish.run();
        }
    }
}

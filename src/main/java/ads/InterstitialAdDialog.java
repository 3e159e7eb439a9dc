/*
 * Shows a web page as an interstitial ad inside a dialog. The URL given to the constructor is
 * loaded into a WebView with JavaScript on, and the close icon dismisses the dialog. However the
 * dialog is dismissed, onDismiss runs the action held by completionListener, so the caller decides
 * what comes next.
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
import android.widget.ViewAnimator;

import androidx.fragment.app.DialogFragment;

import androidx.viewbinding.ViewBindings;

import flight.tracker.flighttracker.R;

import viewbinding.AdDialogBinding;

public final class InterstitialAdDialog extends DialogFragment {
    public final String url;
    /**
     * Set by the caller before the dialog closes. If either this or its action is null, dismissal
     * runs nothing.
     */
    public AdCloseCallback completionListener;
    public AdDialogBinding webBinding;

    public InterstitialAdDialog(String url) {
        this.url = url;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_interads, container, false);

        // id tracks the view being looked up, in the order ivClose, viewAnimator, webView, so the
        // exception at the end names the first one missing.
        int id = R.id.ivClose;

        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {

            RelativeLayout relativeLayout = (RelativeLayout) view;

            id = R.id.viewAnimator;
            ViewAnimator viewAnimator = (ViewAnimator) ViewBindings.findChildViewById(view, id);
            if (viewAnimator != null) {

                id = R.id.webView;
                WebView webView = (WebView) ViewBindings.findChildViewById(view, id);
                if (webView != null) {

                    // The root is passed twice, as root and as a layout, and type 10 is stored for
                    // the switch below. The WebViewClient set next makes links followed inside the
                    // page load in this WebView rather than being handed to another app.
                    webBinding = new AdDialogBinding(relativeLayout, imageView, relativeLayout, viewAnimator, webView, 10, 0);

                    ((WebView) webBinding.webView).getSettings().setJavaScriptEnabled(true);
                    ((WebView) webBinding.webView).loadUrl(url);
                    ((WebView) webBinding.webView).setWebViewClient(new WebViewClient());
                    ((ImageView) webBinding.closeButton).setOnClickListener(v -> {
                        dismiss();
                    });
                    AdDialogBinding holder = webBinding;
                    RelativeLayout root;
                    // Both branches return the inflated root, so the result does not depend on
                    // type.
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
        if (this.completionListener != null) {
            Runnable runnable = this.completionListener.action;
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}

package viewbinding;

/**
 * Binding of R.layout.dialog_interads (type 10: root, ivClose, viewAnimator, webView) and
 * R.layout.dialog_rewardads (type 11: root, ivClose, tvCount, webView); the root comes twice.
 */
public final class AdDialogBinding {
    public final Object root;
    public final Object closeButton;
    /** viewAnimator (type 10) or the tvCount countdown text (type 11). */
    public final Object skipTimerText;
    public final Object webView;
    public final int type;

    public AdDialogBinding(Object root, Object closeButton, Object rootView, Object skipTimerText, Object webView, int type, int unused) {
        this.root = root;
        this.closeButton = closeButton;
        this.skipTimerText = skipTimerText;
        this.webView = webView;
        this.type = type;
    }
}

package ads;

/** What runs once the web interstitial dialog (custom-ad style 1) is closed. */
public final class AdCloseCallback {
    public Runnable action;
}

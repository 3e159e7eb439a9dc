package bindings;

import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Holds a screen's root and the two views of its bottom banner slot: the custom banner image and
 * the native ad layout.
 */
public final class BannerSlotBinding {
    public final RelativeLayout root;
    public final ImageView ivBannerAds;
    public final RelativeLayout mRelBottom;

    public BannerSlotBinding(RelativeLayout root, ImageView ivBannerAds, RelativeLayout mRelBottom) {
        this.root = root;
        this.ivBannerAds = ivBannerAds;
        this.mRelBottom = mRelBottom;
    }
}

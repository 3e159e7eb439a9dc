/*
 * Holds typed references to the home screen's views so code reaches them without a lookup; each
 * field is final and set once by the constructor.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of home_activity: its root and the banner and native ad views.
 */
public final class HomeBinding {

    public final RelativeLayout root;
    public final ImageView ivBannerAds;
    public final ShapeableImageView ivNativeAds;
    public final FrameLayout mFrmNative;
    public final RelativeLayout mRelBottom;

    /**
     * root and mRelBottom share the type RelativeLayout, so swapping the first and last arguments
     * compiles and binds each to the other's view.
     */
    public HomeBinding(RelativeLayout root, ImageView ivBannerAds, ShapeableImageView ivNativeAds,
                       FrameLayout mFrmNative, RelativeLayout mRelBottom) {
        this.root = root;
        this.ivBannerAds = ivBannerAds;
        this.ivNativeAds = ivNativeAds;
        this.mFrmNative = mFrmNative;
        this.mRelBottom = mRelBottom;
    }
}

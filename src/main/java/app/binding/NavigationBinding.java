package app.binding;

/**
 * Binding of activity_navigation: the root and the views NavigationActivity checks, in the order
 * they are handed in.
 */
public final class NavigationBinding {

    public final Object root, backButton, bannerAdsLayout, dotIndicator, ivBannerAds, mRelBottom, nextButton,
            skipButton, slideViewPager;

    public NavigationBinding(Object root, Object backButton, Object bannerAdsLayout, Object dotIndicator, Object ivBannerAds,
              Object mRelBottom, Object nextButton, Object skipButton, Object slideViewPager) {
        this.root = root;
        this.backButton = backButton;
        this.bannerAdsLayout = bannerAdsLayout;
        this.dotIndicator = dotIndicator;
        this.ivBannerAds = ivBannerAds;
        this.mRelBottom = mRelBottom;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
        this.slideViewPager = slideViewPager;
    }
}

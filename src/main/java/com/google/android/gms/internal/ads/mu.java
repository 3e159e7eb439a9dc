package com.google.android.gms.internal.ads;

/**
 * Binding of activity_navigation: the root and the views NavigationActivity checks, in the order
 * they are handed in (I root, J back, K bannerAdsLayout, L dotIndicator, M ivBannerAds,
 * N mRelBottom, O next, P skip, Q slideViewPager).
 */
public final class mu {

    public final Object I, J, K, L, M, N, O, P, Q;

    public mu(Object root, Object back, Object bannerAdsLayout, Object dotIndicator, Object ivBannerAds,
              Object mRelBottom, Object next, Object skip, Object slideViewPager) {
        I = root;
        J = back;
        K = bannerAdsLayout;
        L = dotIndicator;
        M = ivBannerAds;
        N = mRelBottom;
        O = next;
        P = skip;
        Q = slideViewPager;
    }
}

// Stand-in for the AdMob native ad implementation.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class br extends NativeAd {
    public String headline;
    public String body;
    public String callToAction;

    @Override
    public void a() {
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }
}

// Stand-in for the AdMob NativeAd (a = destroy); the stand-in service never delivers one.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract void a();

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();
}

// Stand-in for AdMob flag keys: X9 (preference listeners on) and ca (watched preference keys).
package com.google.android.gms.internal.ads;

public final class ji {
    public static final String X9 = "gads:pref_listeners:enabled";
    public static final String ca = "gads:pref_listeners:keys";
}

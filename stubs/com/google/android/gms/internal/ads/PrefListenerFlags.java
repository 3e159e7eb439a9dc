// Stand-in for AdMob flag keys: preference listeners on, and the watched preference keys.
package com.google.android.gms.internal.ads;

public final class PrefListenerFlags {
    public static final String ENABLED = "gads:pref_listeners:enabled";
    public static final String KEYS = "gads:pref_listeners:keys";
}

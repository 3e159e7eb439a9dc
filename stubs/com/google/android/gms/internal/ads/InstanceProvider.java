// Stand-in for an AdMob provider type.
package com.google.android.gms.internal.ads;

public interface InstanceProvider extends Provider {
}

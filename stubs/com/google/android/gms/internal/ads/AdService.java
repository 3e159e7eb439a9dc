// Stand-in for an AdMob service type.
package com.google.android.gms.internal.ads;

public final class AdService {
}

// Stand-in for an AdMob factory type.
package com.google.android.gms.internal.ads;

public interface ServiceProvider {
    Object get();
}

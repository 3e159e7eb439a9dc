// Stand-in for the AdMob click-signal exception.
package com.google.android.gms.internal.ads;

public final class tb_2 extends Exception {
    public tb_2(String message) {
        super(message);
    }
}

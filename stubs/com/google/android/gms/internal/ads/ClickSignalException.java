// Stand-in for the AdMob click-signal exception.
package com.google.android.gms.internal.ads;

public final class ClickSignalException extends Exception {
    public ClickSignalException(String message) {
        super(message);
    }
}

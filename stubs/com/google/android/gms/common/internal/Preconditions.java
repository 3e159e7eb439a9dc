// Stand-in for the Google Play services Preconditions.
package com.google.android.gms.common.internal;

public final class Preconditions {
    /**
     * Returns nothing, unlike the Play services version, which returns the checked value.
     */
    public static void checkNotNull(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}

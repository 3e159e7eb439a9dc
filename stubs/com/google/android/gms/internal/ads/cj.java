// Stand-in for an AdMob flag holder: d is the search-ad page path.
package com.google.android.gms.internal.ads;

public final class cj {
    /** One flag value. */
    public static final class Flag {
        private final Object value;

        Flag(Object value) {
            this.value = value;
        }

        public Object j() {
            return value;
        }
    }

    public static final Flag d = new Flag("www.google.com/afs/ads");
}

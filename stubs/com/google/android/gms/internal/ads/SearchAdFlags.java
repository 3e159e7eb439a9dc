// Stand-in for an AdMob flag holder: the search-ad page path.
package com.google.android.gms.internal.ads;

public final class SearchAdFlags {
    /** One flag value. */
    public static final class Flag {
        private final Object value;

        Flag(Object value) {
            this.value = value;
        }

        public Object get() {
            return value;
        }
    }

    public static final Flag pagePath = new Flag("www.google.com/afs/ads");
}

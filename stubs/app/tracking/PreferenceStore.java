// Stand-in for the Analytics measurement preferences (deep link and its time).
package app.tracking;

public final class PreferenceStore {
    /** One stored string. */
    public static final class StringPref {
        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /** One stored long. */
    public static final class LongPref {
        private long value;

        public long getValue() {
            return value;
        }

        public void setValue(long value) {
            this.value = value;
        }
    }

    public final StringPref lastDeepLink = new StringPref();
    public final LongPref lastDeepLinkTime = new LongPref();
}

// Stand-in for the Analytics measurement runtime: worker, preferences, clock and flag config.
package app.tracking;

import time.WallClock;

public final class TrackingRuntime {
    /** Flag values per app. */
    public static final class Config {
        public long getLong(String appId, Flags flag) {
            return flag.defaultValue;
        }
    }

    public final WorkerThread worker = new WorkerThread();
    public final PreferenceStore prefs = new PreferenceStore();
    public final Object clock = new WallClock();
    public final Config config = new Config();
    public boolean restricted;

    public boolean isRestricted() {
        return restricted;
    }

    public static void requireActive(WorkerThread worker) {
        if (worker == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireReady(PreferenceStore prefs) {
        if (prefs == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}

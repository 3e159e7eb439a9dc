// Stand-in for the AdMob service locator: utilities, debug links and the ad settings.
package ui.web;

import app.ads.AdUtils;
import app.ads.DebugLinkManager;

public final class AdServices {
    /** Holder of the current ad settings. */
    public static final class Settings {
        private final Current current = new Current();

        public Current current() {
            return current;
        }
    }

    /** The current ad settings. */
    public static final class Current {
        public boolean synced = true;

        public void setSynced(boolean synced) {
            this.synced = synced;
        }
    }

    public static final AdServices INSTANCE = new AdServices();
    public final AdUtils utils = new AdUtils();
    public final DebugLinkManager debugLinks = new DebugLinkManager();
    public final Settings settings = new Settings();
}

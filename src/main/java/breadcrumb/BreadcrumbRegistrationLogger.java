/*
 * Registrar that never keeps the handler it is given. Registering only writes a debug line saying
 * the handler could not be registered, and only when debug logging for the FirebaseCrashlytics tag
 * is enabled.
 */
package breadcrumb;

import android.util.Log;

import crashlytics.BreadcrumbHandler;

public final class BreadcrumbRegistrationLogger implements BreadcrumbRegistrar {
    public BreadcrumbRegistrationLogger() {
    }

    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        // The check keeps the message out of the log unless debug output for this tag has been
        // switched on.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
        }
    }
}

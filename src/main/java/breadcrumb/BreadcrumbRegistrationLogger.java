package breadcrumb;

import android.util.Log;

import n8.o_2;

public final class BreadcrumbRegistrationLogger implements BreadcrumbRegistrar {
    public BreadcrumbRegistrationLogger() {
    }

    @Override
    public final void registerBreadcrumbHandler(o_2 breadcrumbHandler) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
        }
    }
}

// Stand-in for the Crashlytics breadcrumb handler.
package crashlytics;

public final class BreadcrumbHandler {
    public final CrashlyticsCore core;

    public BreadcrumbHandler(CrashlyticsCore core) {
        this.core = core;
    }
}

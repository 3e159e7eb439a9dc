/*
 * Single-method contract through which a breadcrumb handler is registered.
 */
package breadcrumb;

import crashlytics.BreadcrumbHandler;

public interface BreadcrumbRegistrar {
    void registerBreadcrumbHandler(BreadcrumbHandler handler);
}

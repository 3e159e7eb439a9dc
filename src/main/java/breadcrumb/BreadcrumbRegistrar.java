package breadcrumb;

import n8.o_2;

public interface BreadcrumbRegistrar {
    /**
     * Implementations decide whether the handler is kept or dropped.
     */
    void registerBreadcrumbHandler(o_2 handler);
}

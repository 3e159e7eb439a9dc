// Stand-in for the Crashlytics BreadcrumbHandler type seen by the breadcrumb registrar.
package n8;

public interface o_2 {
}

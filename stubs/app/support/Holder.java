// Stand-in for a Crashlytics holder of its controller.
package app.support;

public final class Holder {
    public Object target;
}

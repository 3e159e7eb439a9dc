// Stand-in for a Crashlytics event receiver marker interface.
package app.crashevents;

public interface ExceptionEventReceiver {
}

// Stand-in for an SDK click hook interface.
package app.hooks;

public interface EventHook {
    void onAdClicked();
}

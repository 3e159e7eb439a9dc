// Stand-in for an AdMob debug-menu task.
package app.ads;

public final class DebugMenuTask implements Runnable {
    private final DebugMenu menu;

    public DebugMenuTask(DebugMenu menu, int kind) {
        this.menu = menu;
    }

    @Override
    public void run() {
        menu.proceed();
    }
}

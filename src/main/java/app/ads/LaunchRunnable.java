/*
 * Ensures the DebugMenu's link id and token are linked before running a debug task. The link state
 * is checked through the shared AdServices debug link manager. If the pair is not linked, linking
 * starts and no task is queued. Otherwise a DebugMenuTask is queued on the background executor,
 * with task kind 4 for kind 0 and kind 3 for every other kind.
 */
package app.ads;

import com.google.android.gms.internal.ads.BackgroundExecutor;
import com.google.android.gms.internal.ads.AdExecutor;

import ui.web.AdServices;

public final class LaunchRunnable implements Runnable {
    public final int        kind;
    public final DebugMenu  owner;
    public final AdExecutor executor;

    /**
     * executor is cast back to BackgroundExecutor in run, so it must stay a BackgroundExecutor.
     */
    public LaunchRunnable(DebugMenu menu, BackgroundExecutor backgroundExecutor, int kind) {
        this.kind = kind;
        this.owner = menu;
        this.executor = backgroundExecutor;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DebugMenu b = owner;
                // Throws NullPointerException early if owner is null.
                b.getClass();
                AdServices services = AdServices.INSTANCE;
                DebugLinkManager linkManager = services.debugLinks;
                String str = b.linkId;
                String str2 = b.linkToken;
                if (!linkManager.isLinked(b.context, str, str2)) {
                    // Linking is started with the same id and token that were just checked.
                    services.debugLinks.startLinking(b.context, b.linkId, b.linkToken);
                } else {
                    ((BackgroundExecutor) executor).execute(new DebugMenuTask(b, 4));
                }
                break;
            case 1:
            default:
                DebugMenu menu = owner;
                menu.getClass();
                AdServices appServices = AdServices.INSTANCE;
                DebugLinkManager manager = appServices.debugLinks;
                String id = menu.linkId;
                String token = menu.linkToken;
                if (!manager.isLinked(menu.context, id, token)) {
                    appServices.debugLinks.startLinking(menu.context, menu.linkId, menu.linkToken);
                } else {
                    DebugMenuTask task = new DebugMenuTask(menu, 3);
                    ((BackgroundExecutor) executor).execute(task);
                }
                break;
        }
    }
}

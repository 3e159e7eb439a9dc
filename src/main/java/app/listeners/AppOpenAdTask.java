/*
 * Runnable that acts only while the launcher activity is neither destroyed nor finishing. In mode
 * 0 it shows the app-open ad dialog. In any other mode it opens the remote-config URL
 * "appOpenNoURL" through the style-three opener, with an onboarding runnable as the callback.
 * Because of the liveness checks, a task that runs after the activity has closed does nothing.
 */
package app.listeners;

import app.dispatch.AdEventLogger;

import ads.AppOpenAdDialog;

import flight.tracker.flighttracker.AppInfo.Activity_Launcher;

import app.control.AppVisibilityController;

public final class AppOpenAdTask implements Runnable {

    private final int mode;
    public final Activity_Launcher launcher;

    public AppOpenAdTask(Activity_Launcher launcher, int mode) {
        this.mode = mode;
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 :
                if (!launcher.isDestroyed() && !launcher.isFinishing()) {
                    AppOpenAdDialog adDialog = new AppOpenAdDialog();
                    adDialog.setCancelable(false);
                    if (adDialog.getDialog() != null) adDialog.getDialog().setCancelable(false);
                    adDialog.dismissListener = new AppVisibilityController(20, this);
                    // Showing a fragment after its manager has saved state would throw, so in that
                    // case the dialog is quietly not shown.
                    if (!launcher.getSupportFragmentManager().isStateSaved())
                        adDialog.show(launcher.getSupportFragmentManager(), "AppOpenAdsDialog");
                }
                break;
            default:
                if (!launcher.isDestroyed() && !launcher.isFinishing()
                        && !launcher.getSupportFragmentManager().isStateSaved()) {
                    AdEventLogger.openAdsUrlStyleThree(launcher,
                            Activity_Launcher.remoteConfig.getString("appOpenNoURL"), new OpenOnboardingRunnable(22, this));
                }
                break;
        }
    }
}

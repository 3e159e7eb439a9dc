/*
 * Handles dialog button clicks by kind, and target must match the kind. Kind 0 stores the clicked
 * button or item index in an AtomicInteger, and kind 1 continues the DebugMenu. Kind 2, also
 * chosen by the Context constructor, opens a help page. Kinds 3 and 4 ask the home or radar screen
 * for fine location permission. Any other kind dismisses the dialog and opens this app's system
 * settings page.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import flight.tracker.flighttracker.AppInfo.Activity_Home;
import flight.tracker.flighttracker.FlightSchedule.Activity_FlightRadar;

import java.util.concurrent.atomic.AtomicInteger;

import androidx.core.app.ActivityCompat;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int      kind;
    public final Object   target;

    public DialogClickListener(Context context) {
        this.kind = 2;
        this.target = context;
    }

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0:
                ((AtomicInteger) target).set(which);
                break;
            case 1:
                ((DebugMenu) target).proceed();
                break;
            case 2:
                AdUtils.openUri((Context) target, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                break;
            case 3:
                Activity_Home activityHome = (Activity_Home) target;
                // Kinds 3 and 4 use the same request code, so both screens see the same code in
                // their permission results.
                ActivityCompat.requestPermissions(
                        activityHome, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 4);
                break;
            case 4:
                Activity_FlightRadar activityFlightRadar = (Activity_FlightRadar) target;
                ActivityCompat.requestPermissions(
                        activityFlightRadar, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 4);
                break;
            default:
                dialogInterface.dismiss();
                // target must be an Activity here, since its package name builds the settings URI.
                Activity target = (Activity)this.target;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.fromParts("package", target.getPackageName(), null));
                // NEW_TASK lets the settings screen start in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                target.startActivity(intent);
                break;
        }
    }
}

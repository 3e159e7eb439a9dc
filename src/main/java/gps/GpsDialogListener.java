package gps;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * Buttons of the "GPS is off" dialog: 0 opens the location settings, 1 closes the dialog.
 */
public final class GpsDialogListener implements DialogInterface.OnClickListener {

    private final LocationHelper helper;
    private final int mode;

    public GpsDialogListener(LocationHelper helper, int mode) {
        this.helper = helper;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (mode == 0) {
            helper.context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        } else {
            dialog.cancel();
        }
    }
}

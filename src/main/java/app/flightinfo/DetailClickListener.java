/*
 * Handles taps on the airport detail screen, one listener instance per button, with mode picking
 * the action. Mode 0 acts like the back button, mode 1 copies the phone text and any other mode
 * copies the website text to the clipboard, each copy confirmed with a short toast.
 */
package app.flightinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import flight.tracker.flighttracker.AirportAndAirlineInfo.Activity_AirportDetail;

public final class DetailClickListener implements View.OnClickListener {

    public final Activity_AirportDetail activity;
    public final int mode;

    public DetailClickListener(Activity_AirportDetail activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                activity.onBackPressed();
                break;

            case 1:
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // The text is read from the view at click time, so the copied value is whatever
                // the screen shows at that moment.
                ClipData clip = ClipData.newPlainText("label", activity.phoneText.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(activity, "Text copied to clipboard", Toast.LENGTH_SHORT).show();
                break;

            default:
                clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clip = ClipData.newPlainText("label", activity.websiteText.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(activity, "Text copied to clipboard", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}

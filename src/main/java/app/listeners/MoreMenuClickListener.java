/*
 * Click listener for the More screen's entries, chosen by mode. Mode 0 goes back, 1 opens search
 * history, 2 shares the app and 3 opens the privacy policy; any other mode opens the app's store
 * page. Each launch except going back is followed by the same fade transition.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import flight.tracker.flighttracker.AppInfo.More_Activity;
import flight.tracker.flighttracker.AppInfo.PrivacyPolicy_Activity;
import flight.tracker.flighttracker.R;
import flight.tracker.flighttracker.RecentFindFlightInfo.Activity_SearchHistory;

public final class MoreMenuClickListener implements View.OnClickListener {

    private final int mode;
    private final More_Activity activity;

    public MoreMenuClickListener(More_Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        switch (mode) {

            case 0 :
                activity.onBackPressed();
                break;

            case 1 :
                // Built from the application context; CLEAR_TOP brings an existing history screen
                // forward and drops whatever sits above it.
                Intent historyIntent = new Intent(activity.getApplicationContext(), Activity_SearchHistory.class);
                historyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(historyIntent);
                activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                break;

            case 2 :
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The share text joins the localized app name with a store link ending in the
                // installed package name, so the link always matches the app being run.
                String shareText = activity.getResources().getString(R.string.app_name) + ", Please download and share this app  https://play.google.com/store/apps/details?id=" + activity.getApplicationContext().getPackageName();
                intent.putExtra(Intent.EXTRA_SUBJECT, "Your subject here");
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                // Wrapping the intent in a chooser makes the user pick a target app each time
                // rather than falling back to a saved default.
                activity.startActivity(Intent.createChooser(intent, "Share using"));
                activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                break;

            case 3 :
                Intent privacyIntent = new Intent(activity.getApplicationContext(), PrivacyPolicy_Activity.class);
                activity.startActivity(privacyIntent);
                activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                break;

            default :
                // ACTION_VIEW on the store URL lets the system pick whichever installed app
                // handles that link.
                Intent storeIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getApplicationContext().getPackageName()));
                activity.startActivity(storeIntent);
                activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                break;
        }
    }
}

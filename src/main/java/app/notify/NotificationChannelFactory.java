/*
 * Builds the "flight_tracker" channel at default importance. Registering it with
 * NotificationManager is left to the caller.
 */
package app.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The app's one notification channel (API 26+). */
public final class NotificationChannelFactory {
    public static NotificationChannel create() {
        // Notifications must be posted with this same id.
        NotificationChannel channel = new NotificationChannel("flight_tracker", "Flight Tracker", NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription("Flight tracker notifications");
        return channel;
    }
}

/*
 * Provides static wrappers around Android framework calls that exist only on newer platform
 * releases: job battery and storage constraints, the offline notification channel, receiver
 * registration and configuration colour mode. Each registration wrapper passes
 * RECEIVER_NOT_EXPORTED, so other apps cannot send broadcasts to the receiver.
 */
package app.ads;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;

import receivers.AppReceiver;

public abstract class CompatUtils {

    // ── JobInfo.Builder ──

    public static void applyBatteryNotLow(JobInfo.Builder b, boolean v) {
        b.setRequiresBatteryNotLow(v);
    }

    public static void applyStorageNotLow(JobInfo.Builder b, boolean v) {
        b.setRequiresStorageNotLow(v);
    }

    // ── NotificationChannel ──

    public static NotificationChannel createOfflineChannel(int importance) {
        // getOfflineChannel looks the channel up by this same id, so both strings must stay
        // identical.
        return new NotificationChannel(
                "offline_notification_channel",
                "AdMob Offline Notifications", importance);
    }

    public static void hideChannelBadge(NotificationChannel ch) {
        ch.setShowBadge(false);
    }

    public static NotificationChannel getOfflineChannel(NotificationManager mgr) {
        return mgr.getNotificationChannel(
                "offline_notification_channel");
    }

    // ── Context ──

    public static void registerNotificationReceiver(Context ctx, NotificationReceiver r, IntentFilter f) {
        ctx.registerReceiver(r, f, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerBroadcastReceiver(Context ctx, BroadcastReceiver r, IntentFilter f) {
        ctx.registerReceiver(r, f, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerAppReceiver(Context ctx, AppReceiver r, IntentFilter f) {
        ctx.registerReceiver(r, f, Context.RECEIVER_NOT_EXPORTED);
    }

    public static Intent registerOfflineReceiver(Context ctx, IntentFilter f) {
        // With a null receiver nothing is registered. The call only returns the current sticky
        // intent matching the filter, or null if there is none.
        return ctx.registerReceiver(null, f, Context.RECEIVER_NOT_EXPORTED);
    }

    // ── Configuration ──

    public static void setColorMode(Configuration c, int mode) {
        c.colorMode = mode;
    }

    /**
     * Has no body and returns immediately.
     */
    public static void noOp() {
    }
}

package app.ads;

import android.content.DialogInterface;
import android.content.Intent;

import ui.web.AdServices;

/**
 * Opens the system share chooser with shareText as plain text.
 */
public final class ShareClickListener implements DialogInterface.OnClickListener {
    public final String shareText;

    public final DebugMenu owner;

    public ShareClickListener(DebugMenu b, String s) {
        owner = b;
        shareText = s;
    }

    @Override
    public final void onClick(
            DialogInterface dialogInterface, int i) {
        DebugMenu b = owner;
        // Forces a null check: a null owner throws before any intent is built.
        b.getClass();
        AdUtils c = AdServices.INSTANCE.utils;
        Intent sendIntent = new Intent("android.intent.action.SEND");
        sendIntent.setType("text/plain");
        sendIntent.putExtra("android.intent.extra.TEXT", shareText);
        AdUtils.startActivity(b.context, Intent.createChooser(sendIntent, "Share via"));
    }
}

/*
 * On click, offers shareText as plain text through the system share chooser titled "Share via".
 * The chooser is started from the owning DebugMenu's context through AdUtils.
 */
package app.ads;

import android.content.DialogInterface;
import android.content.Intent;

public final class ShareClickListener implements DialogInterface.OnClickListener {
    public final String shareText;

    public final DebugMenu owner;

    public ShareClickListener(DebugMenu menu, String shareText) {
        owner = menu;
        this.shareText = shareText;
    }

    @Override
    public final void onClick(
            DialogInterface dialogInterface, int i) {
        DebugMenu menu = owner;
        // Throws NullPointerException if owner is null, before any intent is built.
        menu.getClass();
        Intent sendIntent = new Intent("android.intent.action.SEND");
        sendIntent.setType("text/plain");
        sendIntent.putExtra("android.intent.extra.TEXT", shareText);
        AdUtils.startActivity(menu.context, Intent.createChooser(sendIntent, "Share via"));
    }
}

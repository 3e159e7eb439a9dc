package app.ads;

import android.content.DialogInterface;

/**
 * Provides a dialog click listener whose onClick ignores both the dialog and the button index.
 */
public final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}

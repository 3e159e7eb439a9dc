package app.ads;

import android.content.DialogInterface;

/**
 * Cancel listener of the location-permission prompt (1 home, 2 radar): closes the prompt.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public DialogCancelListener(int kind, Object activity) {
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }
}

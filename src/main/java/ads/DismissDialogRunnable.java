package ads;

/**
 * Calls dismiss() on the held dialog when run. The index picks a branch, but every branch makes that
 * same call.
 */
public final class DismissDialogRunnable implements Runnable {
    public final int index;
    public final AppOpenAdDialog fragment;

    public DismissDialogRunnable(AppOpenAdDialog fragment, int index) {

        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                fragment.dismiss();
                return;
            case 1:
                fragment.dismiss();
                return;
            default:
                fragment.dismiss();
                return;
        }
    }
}

package clicks;

import android.app.Activity;
import android.view.View;

/**
 * Back button of the airline list (5), airline flights (6) and airport list (7) screens.
 */
public final class BackButtonListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public BackButtonListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}

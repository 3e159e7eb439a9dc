package clicks;

import android.view.View;

/**
 * Click listener that does nothing, given to a view with none so its touch effect gets clicks.
 */
public final class DefaultClickListener implements View.OnClickListener {

    public static final DefaultClickListener INSTANCE = new DefaultClickListener();

    @Override
    public void onClick(View v) {
    }
}

package app.listeners;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener: 3 the pressed effect of buttons wired by CallbackDispatcher (shrinks while
 * pressed), 4 the radar WebView (touches go to the page). Clicks still fire in both.
 */
public final class PressEffectTouchListener implements View.OnTouchListener {

    private final int kind;

    public PressEffectTouchListener(int kind, Object owner) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (kind == 3) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                v.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
            }
        }
        return false;
    }
}

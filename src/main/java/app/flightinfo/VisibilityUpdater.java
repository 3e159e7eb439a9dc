/*
 * Keeps a reference to one FrameLayout so that another part of the program can hide it later by
 * calling hide. View.GONE removes the layout from the layout pass as well as from view, so sibling
 * views take back its space.
 */
package app.flightinfo;

import android.widget.FrameLayout;
import android.view.View;

public final class VisibilityUpdater {
    public final int mode;
    public final FrameLayout layout;

    /**
     * The layout must not be null, because hide calls setVisibility on it directly. Any int is
     * accepted as the mode.
     */
    public VisibilityUpdater(FrameLayout frameLayout, int mode) {
        this.mode = mode;
        this.layout = frameLayout;
    }

    /**
     * Every mode, including unknown ones, sets the layout to View.GONE. The mode never changes the
     * outcome.
     */
    public final void hide() {
        FrameLayout frameLayout = this.layout;
        switch (mode) {
            case 0:
                frameLayout.setVisibility(View.GONE);
                return;
            case 1:
                frameLayout.setVisibility(View.GONE);
                return;
            case 2:
                frameLayout.setVisibility(View.GONE);
                return;
            case 3:
                frameLayout.setVisibility(View.GONE);
                return;
            case 4:
                frameLayout.setVisibility(View.GONE);
                return;
            case 5:
                frameLayout.setVisibility(View.GONE);
                return;
            case 6:
                frameLayout.setVisibility(View.GONE);
                return;
            case 7:
                frameLayout.setVisibility(View.GONE);
                return;
            case 8:
                frameLayout.setVisibility(View.GONE);
                return;
            default:
                frameLayout.setVisibility(View.GONE);
                return;
        }
    }
}

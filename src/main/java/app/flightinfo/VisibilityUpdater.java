package app.flightinfo;

import android.widget.FrameLayout;
import android.view.View;

public final class VisibilityUpdater {
    /**
     * Any int is accepted. The mode only selects a switch branch.
     */
    public final int mode;
    public final FrameLayout layout;

    public VisibilityUpdater(FrameLayout frameLayout, int i) {
        this.mode = i;
        this.layout = frameLayout;
    }

    /**
     * Every mode, including unknown ones, sets the layout to GONE (8). The mode never changes the
     * outcome.
     */
    public final void hide() {
        int i = this.mode;
        FrameLayout frameLayout = this.layout;
        switch (i) {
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

package app.flightinfo;

import android.widget.FrameLayout;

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
                frameLayout.setVisibility(8);
                return;
            case 1:
                frameLayout.setVisibility(8);
                return;
            case 2:
                frameLayout.setVisibility(8);
                return;
            case 3:
                frameLayout.setVisibility(8);
                return;
            case 4:
                frameLayout.setVisibility(8);
                return;
            case 5:
                frameLayout.setVisibility(8);
                return;
            case 6:
                frameLayout.setVisibility(8);
                return;
            case 7:
                frameLayout.setVisibility(8);
                return;
            case 8:
                frameLayout.setVisibility(8);
                return;
            default:
                frameLayout.setVisibility(8);
                return;
        }
    }
}

/*
 * Moves NavigationActivity's view pager when an onboarding button is tapped, using the fixed mode
 * given at construction. Any path that does not move the pager opens the start screen and closes
 * the onboarding activity.
 */
package onboarding;

import android.content.Intent;
import android.view.View;

import flight.tracker.flighttracker.AppInfo.Activity_Start;
import flight.tracker.flighttracker.OnBoarding.NavigationActivity;
import flight.tracker.flighttracker.R;

/**
 * Onboarding buttons: 0 back one slide, 1 next slide (the start screen after the last one), 2 skip
 * to the start screen.
 */
public final class ButtonClickListener implements View.OnClickListener {

    private final NavigationActivity activity;
    private final int mode;

    public ButtonClickListener(NavigationActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        int current = activity.viewPager.getCurrentItem();
        // Mode 0 on the first slide does nothing and never falls through to the start screen.
        if (mode == 0) {
            if (current > 0) activity.viewPager.setCurrentItem(current - 1);
        } else if (mode == 1 && current < activity.viewPager.getAdapter().getCount() - 1) {
            activity.viewPager.setCurrentItem(current + 1);
        } else {
            // Reached by mode 1 on the last slide, and by any mode other than 0 or 1. With three
            // slides, mode 1 at index 2 fails the test 2 < 2.
            activity.startActivity(new Intent(activity, Activity_Start.class));
            activity.finish();
            // The fade is applied right after startActivity and finish, so it replaces the default
            // transition for this move.
            activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        }
    }
}

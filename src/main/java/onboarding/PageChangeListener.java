package onboarding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import flight.tracker.flighttracker.OnBoarding.NavigationActivity;

/**
 * Keeps NavigationActivity's dots and back button (shown past the first slide) in step with the
 * slide on screen.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {

    private final NavigationActivity activity;

    public PageChangeListener(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.setupDots(position);
        activity.backButton.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

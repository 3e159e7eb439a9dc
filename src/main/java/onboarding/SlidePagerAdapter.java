/*
 * Feeds the onboarding ViewPager with pages inflated from a fixed array of layouts. The page count
 * is the array length. Each page view also serves as its own key object, so the add, lookup and
 * remove methods all deal with that one view.
 */
package onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import flight.tracker.flighttracker.OnBoarding.NavigationActivity;
import flight.tracker.flighttracker.R;

/**
 * The three onboarding slides of NavigationActivity, one layout per page.
 */
public final class SlidePagerAdapter extends PagerAdapter {

    private static final int[] SLIDES = {R.layout.slide_one, R.layout.slide_two, R.layout.slide_three};

    private final NavigationActivity activity;

    public SlidePagerAdapter(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return SLIDES.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key is the view itself, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false and the page is added on the next line, so it enters the container
        // once and can then be returned as the key.
        View page = LayoutInflater.from(activity).inflate(SLIDES[position], container, false);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

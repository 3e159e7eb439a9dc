/*
 * Robolectric tests of the onboarding pager and the start screen: which page and which dot are
 * current, when Activity_Start opens, and what the start screen saves and prefills. Onboarding
 * state and the typed name outlive one activity through the PREFERENCES shared preferences, which
 * reset clears before each test so that an earlier run neither skips onboarding nor prefills the
 * name.
 */
package flight.tracker.flighttracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.view.View;

import flight.tracker.flighttracker.AppInfo.Activity_Home;
import flight.tracker.flighttracker.AppInfo.Activity_Start;
import flight.tracker.flighttracker.OnBoarding.NavigationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Onboarding and the start screen. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingStartTest {

    @Before
    public void reset() throws Exception {
        AppTestSupport.remoteConfig();
        // commit() writes synchronously, so the cleared prefs are in place before any activity
        // reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE).edit().clear().commit();
    }

    /** The one white dot's index, with three dots drawn. */
    private static int litDot(NavigationActivity nav) {
        assertEquals(3, nav.dotIndicator.getChildCount());
        // -1 means no dot is white and 99 means more than one is, so either case fails the
        // caller's index assertion.
        int lit = -1;
        for (int i = 0; i < 3; i++) {
            if (nav.dots[i].getCurrentTextColor() == nav.getColor(R.color.white)) lit = lit == -1 ? i : 99;
        }
        return lit;
    }

    private static void assertOpensStart(NavigationActivity nav) {
        assertEquals(Activity_Start.class.getName(), shadowOf(nav).getNextStartedActivity().getComponent().getClassName());
        assertTrue(nav.isFinishing());
    }

    @Test
    public void onboardingPagesBackAndForthThenLastNextOpensStart() {
        NavigationActivity nav = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        assertEquals(0, litDot(nav));
        // On the first page there is nothing to go back to, so back is hidden.
        assertEquals(View.INVISIBLE, nav.backButton.getVisibility());
        nav.nextButton.performClick();
        nav.nextButton.performClick();
        assertEquals(2, nav.viewPager.getCurrentItem());
        assertEquals(2, litDot(nav));
        assertEquals(View.VISIBLE, nav.backButton.getVisibility());
        nav.backButton.performClick();
        assertEquals(1, nav.viewPager.getCurrentItem());
        assertEquals(1, litDot(nav));
        nav.nextButton.performClick();
        // From page 1 this click only reached the last page (2) and opened nothing; next on the
        // last page is what opens Start.
        assertEquals(null, shadowOf(nav).getNextStartedActivity());
        nav.nextButton.performClick();
        assertOpensStart(nav);
    }

    @Test
    public void skipOpensStartAndASecondLaunchSkipsOnboarding() {
        NavigationActivity first = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        assertEquals(null, shadowOf(first).getNextStartedActivity());
        first.skipButton.performClick();
        assertOpensStart(first);
        // The skip is remembered between activities within one test (reset runs only before each
        // test), so a second onboarding screen opens Start at once.
        assertOpensStart(Robolectric.buildActivity(NavigationActivity.class).setup().get());
    }

    @Test
    public void startSavesTheTypedNamePrefillsItAndHomeGetsIt() throws Exception {
        Activity_Start start = Robolectric.buildActivity(Activity_Start.class).setup().get();
        // The start screen asks for the notification permission as soon as it is created.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(start).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("", start.etName.getText().toString());
        start.etName.setText("Alex");
        start.btnStart.performClick();
        assertTrue(start.isFinishing());
        Activity_Home home = AppTestSupport.next(start);
        assertEquals("Alex", home.userName);
        // A rebuilt start screen prefills the saved name.
        assertEquals("Alex", Robolectric.buildActivity(Activity_Start.class).setup().get().etName.getText().toString());
    }
}

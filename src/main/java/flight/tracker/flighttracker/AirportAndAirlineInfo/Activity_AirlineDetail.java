/*
 * Lists airlines in a search box driven list and opens a screen with the flights of the chosen
 * airline. onCreate checks that the layout holds every required view, wires the back button and
 * search box, empties allAirlines and starts InfoLoadTask with this activity. A row tap reads the
 * airline code from whichever list matches the search box, then either hands off to the ad helper
 * or calls openRelatedFlights, which passes the code on under the "icao" extra. openWithAd is a
 * second route that picks one of three remotely configured ad styles and otherwise opens the
 * flights directly. onResume fills the banner slot from remote config each time the screen
 * returns.
 */
package flight.tracker.flighttracker.AirportAndAirlineInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import app.listeners.CustomBannerClickListener;

import nativeads.NativeAdManager;

import app.dispatch.AdEventLogger;

import flight.tracker.flighttracker.AppInfo.Activity_Launcher;
import flight.tracker.flighttracker.R;

import java.util.ArrayList;

import actions.AirlineOpenAction;

import app.flightinfo.AirlineDetailRunnable;
import app.flightinfo.AirlineItem;
import app.flightinfo.InfoLoadTask;
import app.flightinfo.ResultsAdapter;
import app.flightinfo.SearchTextWatcher;
import app.flightinfo.VisibilityUpdater;

import base.BaseActivity;

import bindings.BannerSlotBinding;

import app.listeners.ItemClickListener;

import clicks.BackButtonListener;

public class Activity_AirlineDetail extends BaseActivity implements ItemClickListener {

    /**
     * Shared zero: the first ad style value in openWithAd and the mode argument given to
     * SearchTextWatcher and VisibilityUpdater.
     */
    public static final int zeroValue = 0;

    /**
     * Holds the root, banner image and bottom layout. It stays null until onCreate succeeds, so
     * onResume depends on onCreate having run first.
     */
    public BannerSlotBinding binding;
    public RecyclerView recyclerAirlineList;
    public ResultsAdapter airlineAdapter;

    /**
     * Rows indexed by onItemClick while the search box has text, so its order must match what the
     * list shows in that state.
     */
    public ArrayList filteredAirlines;
    public EditText editTextAirlineName;
    public ImageView imgBackButton;
    /**
     * Full airline list, indexed by onItemClick when the search box is empty. It is final, so
     * onCreate empties it instead of replacing it.
     */
    public final ArrayList allAirlines = new ArrayList();
    public String selectedText;

    // Shows the remotely configured ad flow before opening the airline's flights.
    public static void openWithAd(Activity_AirlineDetail activity, String airlineCode) {
        // getClass on a null activity throws NullPointerException, so a null argument fails here
        // before any remote config is read.
        activity.getClass();
        String detailNo = Activity_Launcher.remoteConfig.getString("detailNo");
        String adsUrl = Activity_Launcher.remoteConfig.getString("intentAdsUrl");
        // 65535 is the largest char value and equals none of the three styles, so any detailNo
        // other than "1", "2" or "3" keeps this value and reaches the final else, which opens the
        // flights with no ad.
        char adStyle = 65535;
        // The hash picks a case and equals confirms the text: "1" hashes to 49 and gives style 0,
        // "2" hashes to 50 and gives 1, "3" hashes to 51 and gives 2. Another string with one of
        // these hashes fails equals and keeps the default.
        switch (detailNo.hashCode()) {
            case 49:
                if (detailNo.equals("1")) {
                    adStyle = zeroValue;
                    break;
                }
                break;
            case 50:
                if (detailNo.equals("2")) {
                    adStyle = 1;
                    break;
                }
                break;
            case 51:
                if (detailNo.equals("3")) {
                    adStyle = 2;
                    break;
                }
                break;
        }
        // Each style passes an AirlineDetailRunnable, built from this activity, the airline code
        // and the style number, to the matching AdEventLogger method together with the configured
        // ads URL.
        if (adStyle == 0) {
            AdEventLogger.openAdsUrlStyleOne(activity, adsUrl, new AirlineDetailRunnable(activity, airlineCode, 0));
        } else if (adStyle == 1) {
            AdEventLogger.openAdsUrlStyleTwo(activity, adsUrl, new AirlineDetailRunnable(activity, airlineCode, 1));
        } else if (adStyle == 2) {
            AdEventLogger.openAdsUrlStyleThree(activity, adsUrl, new AirlineDetailRunnable(activity, airlineCode, 2));
        } else {
            activity.openRelatedFlights(airlineCode);
        }
    }

    @Override
    public final void onItemClick(View view, int i) {
        ArrayList shownAirlines;
        // The search box decides which list position i indexes: any text selects filteredAirlines
        // and no text selects allAirlines. The tapped position must come from that same list, or
        // the wrong code is read or the index falls out of range.
        if (!this.editTextAirlineName.getText().toString().equals("")) {
            shownAirlines = this.filteredAirlines;
        } else {
            shownAirlines = this.allAirlines;
        }
        String airlineCode = ((AirlineItem) shownAirlines.get(i)).code;
        // With an ad ready, opening is wrapped in an AirlineOpenAction and handed to the ad helper
        // with this screen's name and analytics. Otherwise the flights screen opens at once.
        if (AdEventLogger.isAdAvailable()) {
            AdEventLogger.showAdWithAnalytics(this, this.className, this.analytics, new AirlineOpenAction(this, airlineCode, 0));
        } else {
            openRelatedFlights(airlineCode);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root can be checked here and then passed to
        // setContentView.
        View rootView = getLayoutInflater().inflate(R.layout.airline_detail_activity, null, false);
        // missingId is updated before each lookup, so the exception below names the first required
        // view that is missing.
        int missingId = R.id.bannerAdsLayout;
        RelativeLayout bannerAdsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.bannerAdsLayout);
        if (bannerAdsLayout != null) {
            missingId = R.id.etSearchAirline;
            EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.etSearchAirline);
            if (searchInput != null) {
                missingId = R.id.ic_search;
                ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ic_search);
                if (searchIcon != null) {
                    missingId = R.id.imgBackButton;
                    ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBackButton);
                    if (backButton != null) {
                        missingId = R.id.ivBannerAds;
                        ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBannerAds);
                        if (bannerImage != null) {
                            missingId = R.id.mRelBottom;
                            RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.mRelBottom);
                            if (bottomLayout != null) {
                                missingId = R.id.recyclerAirlineList;
                                RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerAirlineList);
                                if (listView != null) {
                                    missingId = R.id.rel_middle;
                                    RelativeLayout middleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rel_middle);
                                    if (middleLayout != null) {
                                        missingId = R.id.titleBar;
                                        RelativeLayout titleBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.titleBar);
                                        if (titleBar != null) {
                                            // Only the root, banner image and bottom layout are
                                            // kept. The other lookups exist just to confirm that
                                            // those views are present.
                                            this.binding = new BannerSlotBinding((RelativeLayout) rootView, bannerImage, bottomLayout);
                                            setContentView(rootView);
                                            // These run after setContentView because findViewById
                                            // searches the activity's content, which is unset
                                            // before that call.
                                            this.recyclerAirlineList = findViewById(R.id.recyclerAirlineList);
                                            this.editTextAirlineName = findViewById(R.id.etSearchAirline);
                                            this.imgBackButton = findViewById(R.id.imgBackButton);
                                            // Emptied before the load task starts, so the task
                                            // begins from an empty list.
                                            this.allAirlines.clear();
                                            new InfoLoadTask(this).execute(new Void[0]);
                                            // Focus goes to the search box so the user can type a
                                            // name at once.
                                            this.editTextAirlineName.requestFocus();
                                            this.imgBackButton.setOnClickListener(new BackButtonListener(5, this));
                                            this.editTextAirlineName.addTextChangedListener(new SearchTextWatcher(this, zeroValue));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing. The message carries the resource name of
        // ID missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // Remote config picks either the custom image banner or a native ad. The one not
            // picked is hidden.
            if (Activity_Launcher.remoteConfig.getBoolean("isCustomDetailBannerEnable")) {
                this.binding.ivBannerAds.setVisibility(View.VISIBLE);
                this.binding.mRelBottom.setVisibility(View.GONE);
                AdEventLogger.loadImage(this.binding.ivBannerAds, Activity_Launcher.remoteConfig.getString("customDetailBannerAdsImage"));
                this.binding.ivBannerAds.setOnClickListener(new CustomBannerClickListener(4, this));
            } else {
                this.binding.mRelBottom.setVisibility(View.VISIBLE);
                this.binding.ivBannerAds.setVisibility(View.GONE);
                FrameLayout frameLayout = findViewById(R.id.mAdContainer);
                NativeAdManager.loadNativeAd(this, frameLayout, (TextView) frameLayout.findViewById(R.id.mTxtAdLoading), this.className, this.analytics, new VisibilityUpdater(frameLayout, zeroValue));
            }
        } catch (Exception unused) {
            // Any exception while setting up either banner, from remote config or the ad loader,
            // hides both slots so that neither is left half set up.
            this.binding.mRelBottom.setVisibility(View.GONE);
            this.binding.ivBannerAds.setVisibility(View.GONE);
        }
    }

    /**
     * The code goes under the "icao" key, which Activity_AirlineRelatedFlight reads in onCreate
     * for its title and logo. The fade pair replaces the default transition.
     */
    public final void openRelatedFlights(String icao) {
        Intent intent = new Intent(getApplicationContext(), Activity_AirlineRelatedFlight.class);
        intent.putExtra("icao", icao);
        startActivity(intent);
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    @Override
    public final void onBackPressed() {
        // super runs the default back handling, then finish and the fade pair close the screen
        // with the same animation used when opening screens.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up button finishes the screen, but the call still goes to super and its result is
        // returned.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}

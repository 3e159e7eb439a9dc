/*
 * Lists airports in a search box driven list and opens a detail screen for the chosen airport.
 * onCreate checks that the layout holds every required view, starts DataLoaderTask with this
 * activity and wires the back button and search box. A row tap reads the airport code from
 * whichever list matches the search box, then either hands off to the ad helper or calls
 * openAirportDetail, which passes the code to Activity_AirportDetail under the "icao" extra.
 * openWithAd is a second route that picks one of three remotely configured ad styles and otherwise
 * opens the detail screen directly. onResume fills the banner slot from remote config each time
 * the screen returns.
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

import nativeads.NativeAdManager;

import app.dispatch.AdEventLogger;

import flight.tracker.flighttracker.AppInfo.Activity_Launcher;
import flight.tracker.flighttracker.R;

import java.util.ArrayList;

import actions.AirportOpenAction;

import app.flightinfo.AirportAdapter;
import app.flightinfo.AirportItem;
import app.flightinfo.AirportRunnable;
import app.flightinfo.SearchTextWatcher;
import app.flightinfo.VisibilityUpdater;

import ui.web.DataLoaderTask;

import base.BaseActivity;

import bindings.BannerSlotBinding;

import app.listeners.ItemClickListener;
import app.listeners.CustomBannerClickListener;

import clicks.BackButtonListener;

public class Activity_Airport extends BaseActivity implements ItemClickListener {

    /**
     * Zero constant that is declared here but not read in this file, where the literal 0 is used
     * instead.
     */
    public static final int zeroValue = 0;

    /**
     * Holds the root, banner image and bottom layout. It stays null until onCreate succeeds, so
     * onResume depends on onCreate having run first.
     */
    public BannerSlotBinding binding;
    public RecyclerView airportList;
    public AirportAdapter airportAdapter;

    /**
     * Rows indexed by onItemClick while the search box has text, so its order must match what the
     * list shows in that state.
     */
    public ArrayList filteredAirports;
    public EditText editTextSearch;
    public ImageView imgBackButton;
    /**
     * Full airport list, indexed by onItemClick when the search box is empty. Unlike the airline
     * screen, onCreate does not empty it before loading.
     */
    public final ArrayList allAirports = new ArrayList();

    // Shows the remotely configured ad flow before opening the airport details.
    public static void openWithAd(Activity_Airport activityAirport, String airportCode) {
        // getClass on a null activity throws NullPointerException, so a null argument fails here
        // before any remote config is read.
        activityAirport.getClass();
        String detailNo = Activity_Launcher.remoteConfig.getString("detailNo");
        String adsUrl = Activity_Launcher.remoteConfig.getString("intentAdsUrl");
        // 65535 is the largest char value and equals none of the three styles, so any detailNo
        // other than "1", "2" or "3" keeps this value and reaches the final else, which opens the
        // airport with no ad.
        char adStyle = 65535;
        // The hash picks a case and equals confirms the text: "1" hashes to 49 and gives style 0,
        // "2" hashes to 50 and gives 1, "3" hashes to 51 and gives 2. Another string with one of
        // these hashes fails equals and keeps the default.
        switch (detailNo.hashCode()) {
            case 49:
                if (detailNo.equals("1")) {
                    adStyle = 0;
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
        // Each style passes an AirportRunnable, built from this activity, the airport code and the
        // style number, to the matching AdEventLogger method together with the configured ads URL.
        if (adStyle == 0) {
            AdEventLogger.openAdsUrlStyleOne(activityAirport, adsUrl, new AirportRunnable(activityAirport, airportCode, 0));
        } else if (adStyle == 1) {
            AdEventLogger.openAdsUrlStyleTwo(activityAirport, adsUrl, new AirportRunnable(activityAirport, airportCode, 1));
        } else if (adStyle == 2) {
            AdEventLogger.openAdsUrlStyleThree(activityAirport, adsUrl, new AirportRunnable(activityAirport, airportCode, 2));
        } else {
            activityAirport.openAirportDetail(airportCode);
        }
    }

    @Override
    public final void onItemClick(View view, int i) {
        ArrayList shownAirports;
        // The search box decides which list position i indexes: any text selects filteredAirports
        // and no text selects allAirports. The tapped position must come from that same list, or
        // the wrong code is read or the index falls out of range.
        if (!this.editTextSearch.getText().toString().equals("")) {
            shownAirports = this.filteredAirports;
        } else {
            shownAirports = this.allAirports;
        }
        String airportCode = ((AirportItem) shownAirports.get(i)).code;
        // With an ad ready, opening is wrapped in an AirportOpenAction and handed to the ad helper
        // with this screen's name and analytics. Otherwise the detail screen opens at once.
        if (AdEventLogger.isAdAvailable()) {
            AdEventLogger.showAdWithAnalytics(this, this.className, this.analytics, new AirportOpenAction(24, this, airportCode));
        } else {
            openAirportDetail(airportCode);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root can be checked here and then passed to
        // setContentView.
        View rootView = getLayoutInflater().inflate(R.layout.airport_activity, null, false);
        // missingId is updated before each lookup, so the exception below names the first required
        // view that is missing.
        int missingId = R.id.bannerAdsLayout;
        RelativeLayout bannerAdsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.bannerAdsLayout);
        if (bannerAdsLayout != null) {
            missingId = R.id.etAirportName;
            EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.etAirportName);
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
                                missingId = R.id.recyclerAirport;
                                RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerAirport);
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
                                            this.airportList = findViewById(R.id.recyclerAirport);
                                            this.editTextSearch = findViewById(R.id.etAirportName);
                                            this.imgBackButton = findViewById(R.id.imgBackButton);
                                            new DataLoaderTask(this).execute(new Void[0]);
                                            this.imgBackButton.setOnClickListener(new BackButtonListener(7, this));
                                            // The watcher gets mode 1, where the airline screen
                                            // passes 0, so the two screens share one watcher
                                            // class.
                                            this.editTextSearch.addTextChangedListener(new SearchTextWatcher(this, 1));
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
            // Remote config picks either the custom image banner or a native ad. The other one is
            // hidden.
            if (Activity_Launcher.remoteConfig.getBoolean("isCustomDetailBannerEnable")) {
                this.binding.ivBannerAds.setVisibility(View.VISIBLE);
                this.binding.mRelBottom.setVisibility(View.GONE);
                AdEventLogger.loadImage(this.binding.ivBannerAds, Activity_Launcher.remoteConfig.getString("customDetailBannerAdsImage"));
                this.binding.ivBannerAds.setOnClickListener(new CustomBannerClickListener(6, this));
            } else {
                this.binding.mRelBottom.setVisibility(View.VISIBLE);
                this.binding.ivBannerAds.setVisibility(View.GONE);
                FrameLayout frameLayout = findViewById(R.id.mAdContainer);
                NativeAdManager.loadNativeAd(this, frameLayout, (TextView) frameLayout.findViewById(R.id.mTxtAdLoading), this.className, this.analytics, new VisibilityUpdater(frameLayout, 2));
            }
        } catch (Exception unused) {
            // Any exception while setting up either banner, from remote config or the ad loader,
            // hides both slots so that neither is left half set up.
            this.binding.mRelBottom.setVisibility(View.GONE);
            this.binding.ivBannerAds.setVisibility(View.GONE);
        }
    }

    /**
     * Used by both tap paths and by openWithAd's fallback. The code goes under the "icao" key, and
     * the fade pair replaces the default transition.
     */
    public final void openAirportDetail(String icao) {
        Intent intent = new Intent(getApplicationContext(), Activity_AirportDetail.class);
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

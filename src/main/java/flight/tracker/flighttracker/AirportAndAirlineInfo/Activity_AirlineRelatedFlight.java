/*
 * Shows the flights of one airline, named by the "icao" extra that the airline list sends.
 * onCreate checks that the layout holds every required view, sets the title to the code, gives the
 * list a vertical layout, starts InfoLoadTask with this activity and loads the airline logo from a
 * URL built from the code. A row tap opens Activity_FlightDetails with the flightId of the
 * matching entry in flights. onResume fills the banner slot from remote config each time the
 * screen returns, and both back paths close the screen with a fade.
 */
package flight.tracker.flighttracker.AirportAndAirlineInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import androidx.viewbinding.ViewBindings;

import nativeads.NativeAdManager;

import holders.AirlineRelatedFlightBinding;

import app.dispatch.AdEventLogger;

import flight.tracker.flighttracker.AppInfo.Activity_Launcher;
import flight.tracker.flighttracker.FlightSchedule.Activity_FlightDetails;
import flight.tracker.flighttracker.R;

import java.util.ArrayList;

import app.flightinfo.FlightItem;
import app.flightinfo.InfoLoadTask;
import app.flightinfo.VisibilityUpdater;

import flight.tracker.flighttracker.app.FlightDataHost;

import base.BaseActivity;

import com.bumptech.glide.request.RequestOptions;

import app.listeners.ItemClickListener;
import app.listeners.CustomBannerClickListener;

import clicks.BackButtonListener;

public class Activity_AirlineRelatedFlight extends BaseActivity implements ItemClickListener {

    public static final int zeroValue = 0;
    /**
     * Airline code taken from the launching intent. It sets the title and is part of the logo URL.
     */
    public String icao;
    /**
     * Flight entries behind the list. onItemClick reads the flightId of the entry at the tapped
     * position.
     */
    public final ArrayList flights = new ArrayList();
    public final ArrayList flightIds = new ArrayList();
    /**
     * Holds every view checked in onCreate. onResume reads its banner fields, so it needs onCreate
     * to have run first.
     */
    public AirlineRelatedFlightBinding binding;
    /**
     * Refers to the same RecyclerView as recyclerView, since onCreate assigns one view to both.
     */
    public RecyclerView relatedFlightList;
    public String operatorName;
    public TextView noRecordText;
    public TextView titleText;
    public ImageView backButton;
    public ImageView airlineLogo;
    public RecyclerView recyclerView;

    @Override
    public final void onItemClick(View view, int i) {
        // Built from the application context. The fade pair below replaces the default transition
        // into flight details.
        Intent intent = new Intent(getApplicationContext(), Activity_FlightDetails.class);
        // Position i indexes flights, not flightIds, so rows must follow the order of flights.
        intent.putExtra("flightId", ((FlightItem) this.flights.get(i)).flightId);
        startActivity(intent);
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root can be checked here and then passed to
        // setContentView.
        View rootView = getLayoutInflater().inflate(R.layout.airline_related_flight_activity, null, false);
        // missingId is updated before each lookup, so the exception below names the first required
        // view that is missing.
        int missingId = R.id.bannerAdsLayout;
        RelativeLayout bannerAdsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.bannerAdsLayout);
        if (bannerAdsLayout != null) {
            missingId = R.id.imgBackButton;
            ImageView backButtonView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBackButton);
            if (backButtonView != null) {
                missingId = R.id.imgCardLayout;
                CardView logoCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.imgCardLayout);
                if (logoCard != null) {
                    missingId = R.id.imgFlightLogo;
                    ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgFlightLogo);
                    if (logoImage != null) {
                        missingId = R.id.ivBannerAds;
                        ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBannerAds);
                        if (bannerImage != null) {
                            missingId = R.id.mRelBottom;
                            RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.mRelBottom);
                            if (bottomLayout != null) {
                                missingId = R.id.recyclerAirlineRelatedFlight;
                                RecyclerView flightListView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerAirlineRelatedFlight);
                                if (flightListView != null) {
                                    missingId = R.id.titleBar;
                                    RelativeLayout titleBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.titleBar);
                                    if (titleBar != null) {
                                        missingId = R.id.txtNoRecord;
                                        TextView noRecordView = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtNoRecord);
                                        if (noRecordView != null) {
                                            missingId = R.id.txtTitle;
                                            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtTitle);
                                            if (titleView != null) {
                                                // Unlike the two list screens, this binding keeps
                                                // every view checked above, in the order they were
                                                // found.
                                                this.binding = new AirlineRelatedFlightBinding((RelativeLayout) rootView, bannerAdsLayout, backButtonView, logoCard, logoImage, bannerImage, bottomLayout, flightListView, titleBar, noRecordView, titleView);
                                                setContentView(rootView);
                                                // Looked up again after setContentView, because
                                                // findViewById searches the activity's content and
                                                // that is only set by that call.
                                                this.titleText = findViewById(R.id.txtTitle);
                                                this.backButton = findViewById(R.id.imgBackButton);
                                                this.noRecordText = findViewById(R.id.txtNoRecord);
                                                this.airlineLogo = findViewById(R.id.imgFlightLogo);
                                                // This is the key written by
                                                // Activity_AirlineDetail.openRelatedFlights.
                                                // getStringExtra gives null when the extra is
                                                // absent, and that null then goes to the title and
                                                // the logo URL.
                                                String stringExtra = getIntent().getStringExtra("icao");
                                                this.icao = stringExtra;
                                                this.titleText.setText(stringExtra);
                                                RecyclerView flightList = findViewById(R.id.recyclerAirlineRelatedFlight);
                                                this.recyclerView = flightList;
                                                this.relatedFlightList = flightList;
                                                // Vertical and not reversed, so entry 0 of flights
                                                // is the top row. This keeps the positions
                                                // onItemClick receives in line with the flights
                                                // list.
                                                flightList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
                                                new InfoLoadTask(this).execute(new Void[0]);
                                                this.backButton.setOnClickListener(new BackButtonListener(6, this));
                                                // The operator image path gets the code and
                                                // "_logo0.png" appended and passes through
                                                // FlightDataHost.url. For code ABC the path ends in
                                                // "ABC_logo0.png". The plane icon shows while the
                                                // image loads and stays if loading fails.
                                                Glide.with(getApplicationContext()).load(FlightDataHost.url("https://www.flightradar24.com/static/images/data/operators/" + this.icao + "_logo0.png")).apply(new RequestOptions().placeholder(R.drawable.ic_plane).error(R.drawable.ic_plane)).into(this.airlineLogo);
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
                this.binding.customBannerImage.setVisibility(View.VISIBLE);
                this.binding.defaultBanner.setVisibility(View.GONE);
                AdEventLogger.loadImage(this.binding.customBannerImage, Activity_Launcher.remoteConfig.getString("customDetailBannerAdsImage"));
                this.binding.customBannerImage.setOnClickListener(new CustomBannerClickListener(5, this));
            } else {
                this.binding.defaultBanner.setVisibility(View.VISIBLE);
                this.binding.customBannerImage.setVisibility(View.GONE);
                FrameLayout frameLayout = findViewById(R.id.mAdContainer);
                NativeAdManager.loadNativeAd(this, frameLayout, (TextView) frameLayout.findViewById(R.id.mTxtAdLoading), this.className, this.analytics, new VisibilityUpdater(frameLayout, 1));
            }
        } catch (Exception unused) {
            // Any exception while setting up either banner hides both slots, so neither is left
            // half set up.
            this.binding.defaultBanner.setVisibility(View.GONE);
            this.binding.customBannerImage.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onBackPressed() {
        // super runs the default back handling, then finish and the fade pair close the screen
        // with the same animation used when opening it.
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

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

/**
 * Lists airports with a search box. Tapping a row opens that airport's detail, possibly behind an
 * ad first.
 */
public class Activity_Airport extends BaseActivity implements ItemClickListener {

    public static final int zeroValue = 0;

    public BannerSlotBinding binding;
    public RecyclerView airportList;
    public AirportAdapter airportAdapter;

    public ArrayList filteredAirports;
    public EditText editTextSearch;
    public ImageView imgBackButton;
    public final ArrayList allAirports = new ArrayList();

    // Shows the remotely configured ad flow before opening the airport details.
    public static void openWithAd(Activity_Airport activityAirport, String str) {
        // Throws NullPointerException here if activityAirport is null, before any remote config
        // value is read.
        activityAirport.getClass();
        String str2 = Activity_Launcher.remoteConfig.getString("detailNo");
        String str3 = Activity_Launcher.remoteConfig.getString("intentAdsUrl");
        // (char) 65535 matches none of the branches below, so it stands for an unrecognised
        // detailNo.
        char c = 65535;
        // String switch done by hash then equals: 49, 50 and 51 are the hash codes of "1", "2" and
        // "3". The equals check rejects other strings that share a hash.
        switch (str2.hashCode()) {
            case 49:
                if (str2.equals("1")) {
                    c = 0;
                    break;
                }
                break;
            case 50:
                if (str2.equals("2")) {
                    c = 1;
                    break;
                }
                break;
            case 51:
                if (str2.equals("3")) {
                    c = 2;
                    break;
                }
                break;
        }
        // Each ad type gets a runnable tagged with the same index 0 to 2. Any other detailNo skips
        // the ad and opens the detail at once.
        if (c == 0) {
            AdEventLogger.openAdsUrlStyleOne(activityAirport, str3, new AirportRunnable(activityAirport, str, 0));
        } else if (c == 1) {
            AdEventLogger.openAdsUrlStyleTwo(activityAirport, str3, new AirportRunnable(activityAirport, str, 1));
        } else if (c == 2) {
            AdEventLogger.openAdsUrlStyleThree(activityAirport, str3, new AirportRunnable(activityAirport, str, 2));
        } else {
            activityAirport.openAirportDetail(str);
        }
    }

    @Override
    public final void onItemClick(View view, int i) {
        ArrayList arrayList;
        // Positions index the filtered list while the search box has text and the full list
        // otherwise. The adapter's list must match this choice or i picks the wrong airport.
        if (!this.editTextSearch.getText().toString().equals("")) {
            arrayList = this.filteredAirports;
        } else {
            arrayList = this.allAirports;
        }
        // This code becomes the "icao" extra for Activity_AirportDetail.
        String str = ((AirportItem) arrayList.get(i)).code;
        // With an ad ready, opening waits on the ad action. Otherwise it happens at once.
        if (AdEventLogger.isAdAvailable()) {
            AdEventLogger.showAdWithAnalytics(this, this.className, this.analytics, new AirportOpenAction(24, this, str));
        } else {
            openAirportDetail(str);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.airport_activity, null, false);
        // i is updated before each lookup, so the exception below names the first required view
        // that is missing.
        int i = R.id.bannerAdsLayout;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.bannerAdsLayout);
        if (relativeLayout != null) {
            i = R.id.etAirportName;
            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.etAirportName);
            if (editText != null) {
                i = R.id.ic_search;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ic_search);
                if (imageView != null) {
                    i = R.id.imgBackButton;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgBackButton);
                    if (imageView2 != null) {
                        i = R.id.ivBannerAds;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBannerAds);
                        if (imageView3 != null) {
                            i = R.id.mRelBottom;
                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.mRelBottom);
                            if (relativeLayout2 != null) {
                                i = R.id.recyclerAirport;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerAirport);
                                if (recyclerView != null) {
                                    i = R.id.rel_middle;
                                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rel_middle);
                                    if (relativeLayout3 != null) {
                                        i = R.id.titleBar;
                                        RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.titleBar);
                                        if (relativeLayout4 != null) {
                                            // onResume reaches the banner views through this
                                            // binding, so it must be set before the first resume.
                                            this.binding = new BannerSlotBinding((RelativeLayout) inflate, imageView3, relativeLayout2);
                                            setContentView(inflate);
                                            this.airportList = findViewById(R.id.recyclerAirport);
                                            this.editTextSearch = findViewById(R.id.etAirportName);
                                            this.imgBackButton = findViewById(R.id.imgBackButton);
                                            // Airports are loaded by DataLoaderTask, not the
                                            // InfoLoadTask used by the airline screens.
                                            new DataLoaderTask(this).execute(new Void[0]);
                                            this.imgBackButton.setOnClickListener(new BackButtonListener(7, this));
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
        // ID i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        // Runs on every resume, so the banner is set up again each time the screen comes back.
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
            // Any failure during banner setup hides both banners, so a half-set banner is never
            // left showing.
            this.binding.mRelBottom.setVisibility(View.GONE);
            this.binding.ivBannerAds.setVisibility(View.GONE);
        }
    }

    public final void openAirportDetail(String str) {
        Intent intent = new Intent(getApplicationContext(), Activity_AirportDetail.class);
        // Same "icao" key the airline screens use, here carrying an airport code.
        intent.putExtra("icao", str);
        startActivity(intent);
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    @Override
    public final void onBackPressed() {
        // Finishes with the same fade used when screens open.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // This item finishes the screen but is still passed on to super.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}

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

/**
 * Lists airlines with a search box. Tapping a row opens that airline's related flights, possibly
 * behind an ad first.
 */
public class Activity_AirlineDetail extends BaseActivity implements ItemClickListener {

    public static final int zeroValue = 0;

    public BannerSlotBinding binding;
    public RecyclerView recyclerAirlineList;
    public ResultsAdapter airlineAdapter;

    public ArrayList filteredAirlines;
    public EditText editTextAirlineName;
    public ImageView imgBackButton;
    public final ArrayList allAirlines = new ArrayList();
    public String selectedText;

    // Shows the remotely configured ad flow before opening the airline's flights.
    public static void openWithAd(Activity_AirlineDetail activity, String str) {
        // Throws NullPointerException here if activity is null, before any remote config value is
        // read.
        activity.getClass();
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
                    c = zeroValue;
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
        // the ad and opens the flights at once.
        if (c == 0) {
            AdEventLogger.openAdsUrlStyleOne(activity, str3, new AirlineDetailRunnable(activity, str, 0));
        } else if (c == 1) {
            AdEventLogger.openAdsUrlStyleTwo(activity, str3, new AirlineDetailRunnable(activity, str, 1));
        } else if (c == 2) {
            AdEventLogger.openAdsUrlStyleThree(activity, str3, new AirlineDetailRunnable(activity, str, 2));
        } else {
            activity.openRelatedFlights(str);
        }
    }

    @Override
    public final void onItemClick(View view, int i) {
        ArrayList arrayList;
        // Positions index the filtered list while the search box has text and the full list
        // otherwise. The list shown by the adapter must match this choice or i points at the wrong
        // airline.
        if (!this.editTextAirlineName.getText().toString().equals("")) {
            arrayList = this.filteredAirlines;
        } else {
            arrayList = this.allAirlines;
        }
        // This code becomes the "icao" extra read by the next screen.
        String str = ((AirlineItem) arrayList.get(i)).code;
        // With an ad ready, opening waits on the ad action. Otherwise it happens at once.
        if (AdEventLogger.isAdAvailable()) {
            AdEventLogger.showAdWithAnalytics(this, this.className, this.analytics, new AirlineOpenAction(this, str, 0));
        } else {
            openRelatedFlights(str);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.airline_detail_activity, null, false);
        // i is updated before each lookup, so the exception below names the first required view
        // that is missing.
        int i = R.id.bannerAdsLayout;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.bannerAdsLayout);
        if (relativeLayout != null) {
            i = R.id.etSearchAirline;
            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.etSearchAirline);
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
                                i = R.id.recyclerAirlineList;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerAirlineList);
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
                                            this.recyclerAirlineList = findViewById(R.id.recyclerAirlineList);
                                            this.editTextAirlineName = findViewById(R.id.etSearchAirline);
                                            this.imgBackButton = findViewById(R.id.imgBackButton);
                                            this.allAirlines.clear();
                                            new InfoLoadTask(this).execute(new Void[0]);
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
        // ID i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Runs on every resume, so the banner is set up again each time the screen comes back.
     */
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
            // Any failure during banner setup hides both banners, so a half-set banner is never
            // left showing.
            this.binding.mRelBottom.setVisibility(View.GONE);
            this.binding.ivBannerAds.setVisibility(View.GONE);
        }
    }

    /**
     * The code goes under the "icao" key, which Activity_AirlineRelatedFlight reads in onCreate.
     */
    public final void openRelatedFlights(String str) {
        Intent intent = new Intent(getApplicationContext(), Activity_AirlineRelatedFlight.class);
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

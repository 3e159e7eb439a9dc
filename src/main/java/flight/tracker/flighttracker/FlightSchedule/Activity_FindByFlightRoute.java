package flight.tracker.flighttracker.FlightSchedule;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CustomBannerClickListener;

import app.dispatch.AdEventLogger;
import app.flightinfo.ResultsAdapter;
import app.flightinfo.VisibilityUpdater;
import app.history.SearchHistoryDbHelper;
import app.listeners.ItemClickListener;
import app.listeners2.FlightStatusItem;
import app.listeners2.RouteActionListener;
import app.listeners2.RouteSearchTaskForFlights;
import app.listeners2.SuggestionClickListener;

import appset.CallbackDispatcher;

import base.BaseActivity;

import flight.tracker.flighttracker.AppInfo.Activity_Launcher;
import flight.tracker.flighttracker.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import nativeads.NativeAdManager;

import ui.web.DataLoaderTask;

/**
 * Search by route: the from and to fields suggest airports from assets/airports.json (two letters
 * typed), a pick keeps its code in savedFrom / savedTo, and search lists today's flights between
 * them. Opened with "value" = "FROM##TO" (a history row) it fills both codes and searches at once.
 */
public class Activity_FindByFlightRoute extends BaseActivity implements ItemClickListener {
    public static final int DEFAULT_CODE = 0;
    public AutoCompleteTextView flightFromInput;
    public AutoCompleteTextView flightToInput;
    public String savedFrom = "";
    public String savedTo = "";
    /** How many of cachedItems have been searched for their flights. */
    public int searchedCount;
    /** SearchResult elements of the route search. */
    public final ArrayList cachedItems = new ArrayList<>();
    /** FlightStatusItem elements shown in flightList. */
    public final ArrayList flights = new ArrayList<>();
    /** Airport suggestions, "city - name - country - code". */
    public final ArrayList airportSuggestions = new ArrayList<>();
    public RecyclerView flightList;
    public TextView noMessageText;
    public SearchHistoryDbHelper historyStore;
    /** True when opened from a history row, so the search is not saved again. */
    public boolean fromIntent = false;

    /** The step after the interstitial: the same custom detail ad as the flight-number search. */
    public static void proceed(Activity_FindByFlightRoute route) {
        Activity_FindByFlightNo.proceed(route);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_by_flight_route_activity);
        historyStore = new SearchHistoryDbHelper(this);
        flightFromInput = findViewById(R.id.etFlightFrom);
        flightToInput = findViewById(R.id.etFlightTo);
        flightList = findViewById(R.id.recyclerFlightRoute);
        flightList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        noMessageText = findViewById(R.id.txtNoMessage);
        flightFromInput.setOnItemClickListener(new SuggestionClickListener(this, 0));
        flightToInput.setOnItemClickListener(new SuggestionClickListener(this, 1));
        findViewById(R.id.imgBackButton).setOnClickListener(new RouteActionListener(this, 0));
        findViewById(R.id.btnSwap).setOnClickListener(new RouteActionListener(this, 1));
        Button searchButton = findViewById(R.id.btnRouteSearch);
        new CallbackDispatcher(searchButton);
        searchButton.setOnClickListener(new RouteActionListener(this, 2));
        new DataLoaderTask(this).execute(new Void[0]);
        if (getIntent().getExtras() != null) {
            fromIntent = true;
            String[] route = getIntent().getStringExtra("value").split("##");
            savedFrom = route[0];
            savedTo = route[1];
            flightFromInput.setText(savedFrom);
            flightToInput.setText(savedTo);
            new RouteSearchTaskForFlights(this).execute(new Void[0]);
        }
    }

    @Override
    public final void onItemClick(View view, int position) {
        Intent intent = new Intent(getApplicationContext(), Activity_FlightDetails.class);
        intent.putExtra("flightId", ((FlightStatusItem) flights.get(position)).flightId);
        intent.putExtra("flightData", (Serializable) flights.get(position));
        startActivity(intent);
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ImageView bannerImage = findViewById(R.id.ivBannerAds);
        RelativeLayout bannerContainer = findViewById(R.id.mRelBottom);
        // As on the flight-number screen: the custom image banner or the native ad, never both.
        try {
            if (Activity_Launcher.remoteConfig.getBoolean("isCustomDetailBannerEnable")) {
                bannerImage.setVisibility(View.VISIBLE);
                bannerContainer.setVisibility(View.GONE);
                AdEventLogger.loadImage(bannerImage, Activity_Launcher.remoteConfig.getString("customDetailBannerAdsImage"));
                bannerImage.setOnClickListener(new CustomBannerClickListener(9, this));
                return;
            }
            bannerContainer.setVisibility(View.VISIBLE);
            bannerImage.setVisibility(View.GONE);
            FrameLayout mAdContainer = findViewById(R.id.mAdContainer);
            NativeAdManager.loadNativeAd(this, mAdContainer, (TextView) mAdContainer.findViewById(R.id.mTxtAdLoading), className, analytics, new VisibilityUpdater(mAdContainer, 6));
        } catch (Exception e) {
            bannerContainer.setVisibility(View.GONE);
            bannerImage.setVisibility(View.GONE);
        }
    }

    /** Same text as Activity_FindByFlightNo.formatTimestamp: seconds shown as "dd/MMM/yyyy hh:mm a" in the zone. */
    public final String formatDate(String zone, long seconds) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MMM/yyyy hh:mm a");
        format.setTimeZone(TimeZone.getTimeZone(zone));
        return format.format(new Date(1000 * seconds));
    }

    /** Shows the flights found so far, or the no-message text when there are none, and ends the loading. */
    public final void refreshList() {
        hideProgress();
        flightList.setAdapter(new ResultsAdapter(this, flights, this, 2));
        noMessageText.setVisibility(flights.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public final void showNoFlightDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_flight_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.findViewById(R.id.btnYes).setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }
}

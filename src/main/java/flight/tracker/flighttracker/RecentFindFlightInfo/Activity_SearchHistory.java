/*
 * Shows the saved flight searches in a list, lets the user narrow it by search type, and reopens a
 * chosen search in the matching search screen. onCreate reads the whole history once into entries
 * and builds the adapter. filterHistory then swaps the adapter's items for a subset of entries,
 * while openSearch indexes that same adapter list, so a position refers to what the current tab
 * shows. A tapped item may first go through an ad via OpenHistoryCallback, and onResume picks
 * between a custom image banner and a native ad on every resume.
 */
package flight.tracker.flighttracker.RecentFindFlightInfo;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.listeners.CustomBannerClickListener;

import nativeads.NativeAdManager;

import app.dispatch.AdEventLogger;

import app.history.HistoryClickListener;
import app.history.SearchHistoryDbHelper;
import app.history.SearchHistoryEntry;

import app.flightinfo.ResultsAdapter;
import app.flightinfo.VisibilityUpdater;

import adcallback.OpenHistoryCallback;

import flight.tracker.flighttracker.AppInfo.Activity_Launcher;
import flight.tracker.flighttracker.FlightSchedule.Activity_FindByFlightNo;
import flight.tracker.flighttracker.FlightSchedule.Activity_FindByFlightRoute;
import flight.tracker.flighttracker.R;

import java.util.ArrayList;

import bindings.BannerSlotBinding;

import base.BaseActivity;

import app.listeners.ItemClickListener;

public class Activity_SearchHistory extends BaseActivity implements ItemClickListener {

    public static final int DEFAULT_TAB = 0;

    /**
     * Shared by filterHistory and openSearch: its items list is the visible subset, and filtering
     * replaces it wholesale.
     */
    public ResultsAdapter adapter;
    /**
     * Full history as loaded in onCreate; filterHistory only reads it, so each filter starts from
     * every saved entry rather than from the previous tab's result.
     */
    public ArrayList entries = new ArrayList();
    public ImageView backButton;
    public Button routeTab, numberTab, allTab;
    public RecyclerView recyclerView;
    public LinearLayout layoutClearAll;
    public SearchHistoryDbHelper historyStore;
    public TextView emptyView;
    public Dialog dialog;
    public BannerSlotBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View root = getLayoutInflater().inflate(R.layout.search_history_activity, null, false);

        // every view the screen relies on must be present in the layout
        ImageView ivBannerAds = null;
        RelativeLayout mRelBottom = null;
        // Zero means nothing is missing. The chain stops at the first absent view, so only that
        // one id is reported even if several are missing.
        int missingId = 0;
        if (ViewBindings.findChildViewById(root, R.id.bannerAdsLayout) == null) {
            missingId = R.id.bannerAdsLayout;
        } else if (ViewBindings.findChildViewById(root, R.id.btnAll) == null) {
            missingId = R.id.btnAll;
        } else if (ViewBindings.findChildViewById(root, R.id.btnByFlightNo) == null) {
            missingId = R.id.btnByFlightNo;
        } else if (ViewBindings.findChildViewById(root, R.id.btnByRoute) == null) {
            missingId = R.id.btnByRoute;
        } else if (ViewBindings.findChildViewById(root, R.id.customTab) == null) {
            missingId = R.id.customTab;
        } else if (ViewBindings.findChildViewById(root, R.id.imgBackButton) == null) {
            missingId = R.id.imgBackButton;
        } else if ((ivBannerAds = (ImageView) ViewBindings.findChildViewById(root, R.id.ivBannerAds)) == null) {
            missingId = R.id.ivBannerAds;
        } else if (ViewBindings.findChildViewById(root, R.id.linear_ClearAll) == null) {
            missingId = R.id.linear_ClearAll;
        } else if ((mRelBottom = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.mRelBottom)) == null) {
            missingId = R.id.mRelBottom;
        } else if (ViewBindings.findChildViewById(root, R.id.recyclerSearchHistory) == null) {
            missingId = R.id.recyclerSearchHistory;
        } else if (ViewBindings.findChildViewById(root, R.id.titleBar) == null) {
            missingId = R.id.titleBar;
        } else if (ViewBindings.findChildViewById(root, R.id.txtNoSearch) == null) {
            missingId = R.id.txtNoSearch;
        }
        if (missingId != 0) {
            // Fails at creation with the resource name of the missing view instead of on a later
            // null lookup.
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
        RelativeLayout rootLayout = (RelativeLayout) root;
        binding = new BannerSlotBinding(rootLayout, ivBannerAds, mRelBottom);
        setContentView(rootLayout);
        backButton = findViewById(R.id.imgBackButton);
        allTab = findViewById(R.id.btnAll);
        routeTab = findViewById(R.id.btnByRoute);
        numberTab = findViewById(R.id.btnByFlightNo);

        this.historyStore = new SearchHistoryDbHelper(this);
        recyclerView = findViewById(R.id.recyclerSearchHistory);
        layoutClearAll = findViewById(R.id.linear_ClearAll);
        emptyView = findViewById(R.id.txtNoSearch);


        // The empty message is decided here from the full count: zero saved searches shows it and
        // one or more hides it. filterHistory does not change it later.
        ArrayList allEntries = this.historyStore.getSearchHistory();
        this.entries = allEntries;
        emptyView.setVisibility(allEntries.size() > 0 ? View.GONE : View.VISIBLE);
        ResultsAdapter historyAdapter = new ResultsAdapter(this, this.entries, this, 3);
        this.adapter = historyAdapter;
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.recyclerView.setAdapter(historyAdapter);
        // Each control gets its own HistoryClickListener, told apart only by the integer passed
        // with this activity; the click behaviour lives in that listener class.
        layoutClearAll.setOnClickListener(new HistoryClickListener(this, 0));
        backButton.setOnClickListener(new HistoryClickListener(this, 1));
        allTab.setOnClickListener(new HistoryClickListener(this, 2));
        routeTab.setOnClickListener(new HistoryClickListener(this, 3));
        numberTab.setOnClickListener(new HistoryClickListener(this, 4));
    }

    // shows only the entries of the given search type, or all of them for an empty type
    public static void filterHistory(Activity_SearchHistory history, String type) {
        ArrayList filteredHistory = new ArrayList();
        // An empty type stands for the all tab. type must be non-null, and so must every entry's
        // type for the equals call below.
        if (type.isEmpty()) {
            filteredHistory.addAll(history.entries);
        } else {
            for (SearchHistoryEntry entry : (ArrayList<SearchHistoryEntry>) history.entries) {
                // This is an exact, case-sensitive match. For example, entries [SearchByNo A,
                // SearchByRoute B, SearchByNo C] with type SearchByNo leave [A, C], so position 1
                // then opens C.
                if (entry.type.equals(type)) {
                    filteredHistory.add(entry);
                }
            }
        }
        ResultsAdapter adapter = history.adapter;
        // Assigning the new list and calling notifyDataSetChanged redraws every row, while entries
        // stays whole.
        adapter.items = filteredHistory;
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onItemClick(View view, int position) {
        // When an ad is ready it is shown first, and the tapped position and view travel in
        // OpenHistoryCallback. Otherwise the search opens at once.
        if (AdEventLogger.isAdAvailable()) {
            AdEventLogger.showAdWithAnalytics(this, className, analytics,
                    new OpenHistoryCallback(this, position, view));
        } else {
            this.openSearch(position);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Remote config chooses the bottom slot. The custom image banner hides mRelBottom;
            // otherwise the image is hidden and a native ad loads into mAdContainer. This runs on
            // every resume, so the slot is reloaded each time the screen returns.
            if (Activity_Launcher.remoteConfig.getBoolean("isCustomDetailBannerEnable")) {
                binding.mRelBottom.setVisibility(View.GONE);
                binding.ivBannerAds.setVisibility(View.VISIBLE);
                AdEventLogger.loadImage(
                        binding.ivBannerAds, Activity_Launcher.remoteConfig.getString("customDetailBannerAdsImage")
                );
                binding.ivBannerAds.setOnClickListener(new CustomBannerClickListener(12, this));
            } else {
                binding.ivBannerAds.setVisibility(View.GONE);
                binding.mRelBottom.setVisibility(View.VISIBLE);
                FrameLayout mAdContainer = findViewById(R.id.mAdContainer);
                TextView txtAdLoading = mAdContainer.findViewById(R.id.mTxtAdLoading);
                NativeAdManager.loadNativeAd(this, mAdContainer, txtAdLoading, className, analytics,
                        new VisibilityUpdater(mAdContainer, 9));
            }
        } catch (Exception e) {
            binding.ivBannerAds.setVisibility(View.GONE);
            binding.mRelBottom.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * pos indexes the adapter's list (the selected tab's entries), and throws
     * IndexOutOfBoundsException when out of range.
     * Types other than the two below open nothing.
     */
    public void openSearch(int pos) {
        // Type strings are compared exactly, and the entry's value reaches the target screen under
        // the extra key value.
        if (((SearchHistoryEntry) this.adapter.items.get(pos)).type.equals("SearchByNo")) {
            Intent flightNoIntent = new Intent(getApplicationContext(), Activity_FindByFlightNo.class);
            flightNoIntent.putExtra("value", ((SearchHistoryEntry) this.adapter.items.get(pos)).value);
            startActivity(flightNoIntent);
            overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        } else if (((SearchHistoryEntry) this.adapter.items.get(pos)).type.equals("SearchByRoute")) {
            Intent routeIntent = new Intent(getApplicationContext(), Activity_FindByFlightRoute.class);
            routeIntent.putExtra("value", ((SearchHistoryEntry) this.adapter.items.get(pos)).value);
            startActivity(routeIntent);
            overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish runs after the default back handling, and the fade animation replaces the default
        // exit transition.
        finish();
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home button finishes the activity, and the item is still passed on to super.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}

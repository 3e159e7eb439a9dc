/*
 * Lets the user look up flight status by flight number and date, lists the results, and opens a
 * details screen for a tapped flight. onCreate binds and checks the layout, sets up the result
 * list and history store, and, when started with extras, pre-fills both fields from the "value"
 * extra and starts FlightSearchTask at once. Back, search and the date field pass their clicks to
 * MenuActionListener and RetryOrDateClickListener, each given this activity. onItemClick reads the
 * shared flights list by position to build the details intent. onResume uses remote config to show
 * either a custom image banner or a native ad.
 */
package flight.tracker.flighttracker.FlightSchedule;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import app.listeners.RetryOrDateClickListener;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.AdCallback;

import appset.CallbackDispatcher;

import base.BaseActivity;

import app.listeners.ItemClickListener;

import androidx.viewbinding.ViewBindings;
import app.listeners.CustomBannerClickListener;

import app.dispatch.AdEventLogger;
import dispatch.LayoutBinding;

import okhttp3.OkHttpClient;

import flight.tracker.flighttracker.AppInfo.Activity_Launcher;
import flight.tracker.flighttracker.R;

import app.flightinfo.VisibilityUpdater;

import app.history.SearchHistoryDbHelper;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import app.listeners2.DatePickerListener;
import app.listeners2.FlightSearchTask;
import app.listeners2.FlightStatusItem;
import app.listeners2.MenuActionListener;

import nativeads.NativeAdManager;

public class Activity_FindByFlightNo extends BaseActivity implements ItemClickListener {
    /**
     * onResume reads its banner views, which is sound because onCreate either sets this or throws
     * before any resume.
     */
    public LayoutBinding binding;
    public Calendar calendar;
    public Dialog loadingDialog;
    public EditText etDate;
    public EditText etFlightNo;
    public Button btnFlightSearch;
    public ImageView imgBackButton;
    public RecyclerView recyclerFlightStatus;
    public TextView txtNoMessage;
    public SearchHistoryDbHelper historyStore;
    public String lastSearch;
    /**
     * Raw list of results; onItemClick casts each element to FlightStatusItem and to Serializable,
     * so anything stored here must be both.
     */
    public final ArrayList flights = new ArrayList<>();
    /**
     * Becomes true once onCreate has pre-filled the form from the "value" extra.
     */
    public boolean launchedWithExtras = false;

    /**
     * Reads "detailNo" and opens one of three ad styles with an AdCallback built from 19, 20 or
     * 21; any other value does nothing, unlike Activity_Start's version, which opens home on its
     * default branch.
     */
    public static void proceed(Activity activity) {
        String detailNo = Activity_Launcher.remoteConfig.getString("detailNo");
        String intentAdsUrl = Activity_Launcher.remoteConfig.getString("intentAdsUrl");
        switch (detailNo) {
            case "1":
                AdEventLogger.openAdsUrlStyleOne(activity, intentAdsUrl, new AdCallback(19));
                break;
            case "2":
                AdEventLogger.openAdsUrlStyleTwo(activity, intentAdsUrl, new AdCallback(20));
                break;
            case "3":
                AdEventLogger.openAdsUrlStyleThree(activity, intentAdsUrl, new AdCallback(21));
                break;
            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bind the layout's views; a missing one is reported by its resource name
        View rootView = getLayoutInflater().inflate(R.layout.find_by_flight_no_activity, null, false);
        // missingId holds the ID of the view being looked up, so the throw at the end names the
        // first view the layout lacks; e.g. a layout without txtNoMessage passes ten lookups and
        // then reports R.id.txtNoMessage.
        int missingId = R.id.bannerAdsLayout;
        RelativeLayout bannerAdsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.bannerAdsLayout);
        if (bannerAdsLayout != null) {
            missingId = R.id.btnFlightSearch;
            AppCompatButton searchButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnFlightSearch);
            if (searchButton != null) {
                missingId = R.id.etDate;
                EditText dateInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.etDate);
                if (dateInput != null) {
                    missingId = R.id.etFlightNo;
                    EditText flightNoInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.etFlightNo);
                    if (flightNoInput != null) {
                        missingId = R.id.imgBackButton;
                        ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBackButton);
                        if (backButton != null) {
                            missingId = R.id.ivBannerAds;
                            ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBannerAds);
                            if (bannerImage != null) {
                                missingId = R.id.mRelBottom;
                                RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.mRelBottom);
                                if (bottomLayout != null) {
                                    missingId = R.id.middle;
                                    LinearLayout middleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.middle);
                                    if (middleLayout != null) {
                                        missingId = R.id.recyclerFlightStatus;
                                        RecyclerView flightList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerFlightStatus);
                                        if (flightList != null) {
                                            missingId = R.id.titleBar;
                                            RelativeLayout titleBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.titleBar);
                                            if (titleBar != null) {
                                                missingId = R.id.txtNoMessage;
                                                TextView noMessageText = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtNoMessage);
                                                if (noMessageText != null) {
                                                    RelativeLayout root = (RelativeLayout) rootView;
                                                    binding = new LayoutBinding(root, bannerAdsLayout, searchButton,
                                                            dateInput, flightNoInput, backButton, bannerImage,
                                                            bottomLayout, middleLayout, flightList, titleBar,
                                                            noMessageText);
                                                    setContentView(binding.root);

                                                    loadingDialog = new Dialog(this);
                                                    historyStore = new SearchHistoryDbHelper(this);
                                                    calendar = Calendar.getInstance();
                                                    etFlightNo = findViewById(R.id.etFlightNo);
                                                    etDate = findViewById(R.id.etDate);
                                                    recyclerFlightStatus = findViewById(R.id.recyclerFlightStatus);
                                                    // A RecyclerView lays out no rows until it has a
                                                    // layout manager; LinearLayoutManager stacks them
                                                    // vertically by default.
                                                    recyclerFlightStatus.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                                                    recyclerFlightStatus.setItemAnimator(new DefaultItemAnimator());
                                                    btnFlightSearch = findViewById(R.id.btnFlightSearch);
                                                    new CallbackDispatcher(btnFlightSearch);
                                                    txtNoMessage = findViewById(R.id.txtNoMessage);
                                                    imgBackButton = findViewById(R.id.imgBackButton);
                                                    new OkHttpClient();
                                                    // Any extras at all take this path, so the "value"
                                                    // extra must be present: a missing one leaves
                                                    // historyValue null and the split call throws.
                                                    if (getIntent().getExtras() != null) {
                                                        launchedWithExtras = true;
                                                        String historyValue = getIntent().getStringExtra("value");
                                                        // The entry packs flight number and date as
                                                        // "number##date"; "X##Y" gives data[0] = "X" and
                                                        // data[1] = "Y", while a value without "##" yields
                                                        // one element and reading data[1] throws
                                                        // ArrayIndexOutOfBoundsException.
                                                        String[] data = historyValue.split("##");
                                                        etFlightNo.setText(data[0]);
                                                        etDate.setText(data[1]);
                                                        flights.clear();
                                                        // On this path the search starts at once, without a
                                                        // tap on the search button.
                                                        new FlightSearchTask(this).execute(new Void[0]);
                                                    }
                                                    // Both buttons share one listener class, told apart
                                                    // by index 0 for back and 1 for search.
                                                    imgBackButton.setOnClickListener(new MenuActionListener(this, 0));
                                                    btnFlightSearch.setOnClickListener(new MenuActionListener(this, 1));
                                                    final DatePickerListener datePickerListener = new DatePickerListener(this);
                                                    etDate.setOnClickListener(new RetryOrDateClickListener(this, datePickerListener, 4));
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
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onItemClick(View view, int position) {
        // position indexes flights directly, so it must match the order the list shows; the item
        // goes out twice, its flightId as a separate extra and the whole element as a Serializable
        // extra.
        Intent intent = new Intent(getApplicationContext(), Activity_FlightDetails.class);
        intent.putExtra("flightId", ((FlightStatusItem) flights.get(position)).flightId);
        intent.putExtra("flightData", (Serializable) flights.get(position));
        startActivity(intent);
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow (android.R.id.home) finishes the screen, and the item is still passed to
        // super for its default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
        // The fade call comes after finish so it applies to this screen's exit.
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // The remote config flag picks the custom image banner; returning here keeps the
            // native ad from loading behind it.
            if (Activity_Launcher.remoteConfig.getBoolean("isCustomDetailBannerEnable")) {
                binding.bannerImage.setVisibility(View.VISIBLE);
                binding.bannerContainer.setVisibility(View.GONE);
                AdEventLogger.loadImage(binding.bannerImage, Activity_Launcher.remoteConfig.getString("customDetailBannerAdsImage"));
                binding.bannerImage.setOnClickListener(new CustomBannerClickListener(8, this));
                return;
            }
            binding.bannerContainer.setVisibility(View.VISIBLE);
            binding.bannerImage.setVisibility(View.GONE);

            FrameLayout mAdContainer = findViewById(R.id.mAdContainer);
            // The loading label is looked up inside mAdContainer, so the native ad layout must
            // keep it as a child of that container.
            TextView mTxtAdLoading = mAdContainer.findViewById(R.id.mTxtAdLoading);

            VisibilityUpdater updater = new VisibilityUpdater(mAdContainer,5);
            // className and analytics come from the inherited BaseActivity; the updater is built
            // on the same container the ad loads into.
            NativeAdManager.loadNativeAd(this,mAdContainer,mTxtAdLoading,className,analytics,updater);
        } catch (Exception e) {
            binding.bannerContainer.setVisibility(View.GONE);
            binding.bannerImage.setVisibility(View.GONE);
        }
    }

    /**
     * epochSeconds is multiplied by 1000 for Date's milliseconds. For example, 90 gives 90000 ms.
     * The arithmetic is long, because epochSeconds is long. timeZoneId is a TimeZone ID, and
     * TimeZone.getTimeZone falls back to GMT for IDs it does not recognise.
     */
    public final String formatTimestamp(String timeZoneId, long epochSeconds) {
        Date date = new Date(1000 * epochSeconds);
        TimeZone timeZone = TimeZone.getTimeZone(timeZoneId);
        // The pattern gives a two-digit day, the short month name and 12-hour time with an AM/PM
        // marker, e.g. 13:05 prints as 01:05 PM; month names and the marker follow the device's
        // default locale. A new formatter per call means no SimpleDateFormat, which is not
        // thread-safe, is shared between threads.
        DateFormat simpleDateFormat = new SimpleDateFormat("dd/MMM/yyyy hh:mm a");
        // Setting the zone makes the printed clock time that of timeZoneId rather than the
        // device's zone; the Date stays the same instant either way.
        simpleDateFormat.setTimeZone(timeZone);
        return simpleDateFormat.format(date);
    }
}

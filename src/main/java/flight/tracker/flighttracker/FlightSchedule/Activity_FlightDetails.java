/*
 * Shows the details screen for one flight. onCreate inflates the layout and checks that each
 * required view exists. It then asks the map fragment to send its GoogleMap back through
 * onMapReady and reads the flight ID and an optional FlightStatusItem from the launching Intent.
 * Next it stores the text and image views in public fields and starts a RouteSearchTaskForFlights
 * built with this activity. onResume refills the banner slot each time the screen comes back,
 * choosing either a remote-configured image banner or a native ad. The static marker-icon helper
 * and formatTime are separate utilities that turn a drawable into a map icon and epoch seconds
 * into a clock time.
 */
package flight.tracker.flighttracker.FlightSchedule;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import maps.BinderProxy;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.SupportMapFragment;
import app.listeners.CustomBannerClickListener;
import com.makeramen.roundedimageview.RoundedImageView;

import nativeads.NativeAdManager;

import app.dispatch.NativeAdCache;
import app.dispatch.AdEventLogger;

import app.flightinfo.VisibilityUpdater;

import flight.tracker.flighttracker.AppInfo.Activity_Launcher;
import flight.tracker.flighttracker.R;

import maps.MapFragmentDelegate;
import maps.MapLifecycleHelper;
import maps.MapReadyCallback;
import maps.MapReadyCallbackStub;
import maps.ParcelWriter;

import markers.MarkerIcon;

import events.ClickDispatcher;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import app.listeners2.RouteSearchTaskForFlights;
import app.listeners2.FlightStatusItem;

import base.BaseActivity;

import bindings.BannerSlotBinding;

/**
 * Implements MapReadyCallback so the map fragment can hand its GoogleMap to onMapReady. The
 * registration happens inside onCreate after the layout is set, not at construction.
 */
public class Activity_FlightDetails extends BaseActivity implements MapReadyCallback {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Read from the "flightId" Intent extra in onCreate. It is null when the launching Intent
     * carries no such extra.
     */
    public String flightId;
    public boolean isDataLoaded = false;
    public FlightStatusItem flightData, savedFlightData;

    /**
     * Null from creation until onMapReady runs. The map arrives asynchronously after onCreate
     * registers this activity, so any code that reads this field must allow for null.
     */
    public GoogleMap googleMap;
    /**
     * This view field and the ones below stay null until onCreate assigns them after
     * setContentView. They stay unassigned if onCreate throws on a missing view.
     */
    public TextView flightStatusText;
    public TextView actualDepartureText;
    public TextView fromDateText;
    public TextView scheduledDepartureText;
    public TextView iataText;
    public TextView registrationText;
    public TextView actualArrivalText;
    public TextView toDateText;
    public TextView scheduledArrivalText;
    public TextView arrivalAirportText, airlineNameText;
    public TextView arrivalIataText;
    public TextView departureAirportText;
    public TextView departureIataText;
    public TextView departureTerminalText;
    public TextView departureGateText;
    public TextView arrivalTerminalText;
    public TextView arrivalGateText;
    public TextView aircraftNameText;

    public TextView flightNumberText;

    public RoundedImageView airlineLogo, aircraftLogo;
    public ImageView backButton;

    public RelativeLayout aircraftInfoLayout;

    /**
     * Holds the root RelativeLayout, the image banner and the bottom layout found in onCreate.
     * onResume switches the visibility of the latter two between the image banner and native ads.
     */
    public BannerSlotBinding bannerBinding;

    /**
     * Converts a drawable resource to a bitmap-backed marker icon
     *
     * @param details  the activity instance
     * @param context  Context of the application
     * @param drawableResId Drawable resource ID
     * @return marker icon
     */
    public static MarkerIcon drawableToBitmapDescriptor(Activity_FlightDetails details, Context context, int drawableResId) {
        // Throws NullPointerException when details is null. Apart from this check the instance is
        // not used, because the drawable is resolved through context.
        details.getClass();
        // drawable is dereferenced without a check, so a null result throws on the next line.
        Drawable drawable = ContextCompat.getDrawable(context, drawableResId);
        //noinspection ConstantConditions
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The bitmap takes the drawable's intrinsic size, and the bounds set just before make
        // draw() fill exactly that area; without bounds the drawable would draw into an empty
        // rectangle. A drawable with no intrinsic size reports -1, and createBitmap throws
        // IllegalArgumentException for a width or height that is not above zero. Example: a 48 by
        // 48 pixel drawable gives a 48 by 48 ARGB_8888 bitmap at 4 bytes per pixel, 9216 bytes,
        // with transparency kept.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        // The Canvas wraps the bitmap, so drawing onto it writes pixels straight into the bitmap.
        // The canvas itself is not kept.
        drawable.draw(new Canvas(bitmap));

        // Wraps the rendered bitmap as the icon type used for map markers. Each call renders a new
        // bitmap, so repeated calls for the same resource redo the drawing.
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        // Reached through the callback registered in onCreate, either sent straight to the
        // delegate or queued in pendingCallbacks. It only stores the map and draws nothing on it.
        googleMap = map;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so rootView is the layout's own root.
        // That root must be a RelativeLayout, because it is cast to one when the binding is built
        // below; any other root type throws ClassCastException there.
        View rootView = getLayoutInflater().inflate(R.layout.flight_details_activity, null, false);
        // Before each lookup, missingId is set to the ID being checked. If a lookup fails, the
        // throw at the end names the first missing view. Set missingId before any new lookup you
        // add.
        int missingId = R.id.bannerAdsLayout;
        // Each nested check confirms one required view before the next is tried, so the first
        // missing view stops the chain. Only bannerImage and bottomLayout are kept from these
        // lookups. The other results are checked for null and discarded, then found again with
        // findViewById after setContentView.
        if (((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.bannerAdsLayout)) != null) {
            missingId = R.id.imgAircraftLogo;
            if (((RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.imgAircraftLogo)) != null) {
                missingId = R.id.imgAirlineLogo;
                if (((RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.imgAirlineLogo)) != null) {
                    missingId = R.id.imgBackButton;
                    if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBackButton)) != null) {
                        missingId = R.id.ivBannerAds;
                        // Kept because the banner binding needs it, and onResume shows or hides
                        // it.
                        ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBannerAds);
                        if (bannerImage != null) {
                            missingId = R.id.mRelBottom;
                            // Kept for the binding. onResume makes it visible when native ads are
                            // chosen and hides it for the image banner or on failure.
                            RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.mRelBottom);
                            if (bottomLayout != null) {
                                missingId = R.id.mapCardLayout;
                                if (((CardView) ViewBindings.findChildViewById(rootView, R.id.mapCardLayout)) != null) {
                                    missingId = R.id.relativeAircraftInfo;
                                    if (((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.relativeAircraftInfo)) != null) {
                                        missingId = R.id.sample;
                                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.sample)) != null) {
                                            missingId = R.id.ss1;
                                            if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.ss1)) != null) {
                                                missingId = R.id.titleBar;
                                                if (((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.titleBar)) != null) {
                                                    missingId = R.id.txtAircraftName;
                                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.txtAircraftName)) != null) {
                                                        missingId = R.id.txtAirlineName;
                                                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.txtAirlineName)) != null) {
                                                            missingId = R.id.txtArrAirportName;
                                                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.txtArrAirportName)) != null) {
                                                                missingId = R.id.txtArrGate;
                                                                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.txtArrGate)) != null) {
                                                                    missingId = R.id.txtArrIataCode;
                                                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.txtArrIataCode)) != null) {
                                                                        missingId = R.id.txtArrTerminal;
                                                                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.txtArrTerminal)) != null) {
                                                                            missingId = R.id.txtDepAirportName;
                                                                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.txtDepAirportName)) != null) {
                                                                                missingId = R.id.txtDepGate;
                                                                                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.txtDepGate)) != null) {
                                                                                    missingId = R.id.txtDepIataCode;
                                                                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.txtDepIataCode)) != null) {
                                                                                        missingId = R.id.txtDepTerminal;
                                                                                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.txtDepTerminal)) != null) {
                                                                                            missingId = R.id.txtFlightNo;
                                                                                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.txtFlightNo)) != null) {
                                                                                                missingId = R.id.txtFlightStatus;
                                                                                                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.txtFlightStatus)) != null) {
                                                                                                    missingId = R.id.txtFromActDep;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.txtFromActDep)) != null) {
                                                                                                        missingId = R.id.txtFromDate;
                                                                                                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.txtFromDate)) != null) {
                                                                                                            missingId = R.id.txtFromSchDep;
                                                                                                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.txtFromSchDep)) != null) {
                                                                                                                missingId = R.id.txtIata;
                                                                                                                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.txtIata)) != null) {
                                                                                                                    missingId = R.id.txtRegNo;
                                                                                                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.txtRegNo)) != null) {
                                                                                                                        missingId = R.id.txtToActArr;
                                                                                                                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.txtToActArr)) != null) {
                                                                                                                            missingId = R.id.txtToDate;
                                                                                                                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.txtToDate)) != null) {
                                                                                                                                missingId = R.id.txtToSchArr;
                                                                                                                                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.txtToSchArr)) != null) {
                                                                                                                                    // Reached only when every lookup above succeeded.
                                                                                                                                    // The binding is built here so the banner views are
                                                                                                                                    // reachable from onResume, which runs after
                                                                                                                                    // onCreate.
                                                                                                                                    bannerBinding = new BannerSlotBinding((RelativeLayout) rootView, bannerImage, bottomLayout);
                                                                                                                                    // After this call, findViewById on the activity
                                                                                                                                    // searches rootView. That is why the view fields
                                                                                                                                    // below can be found again by ID.
                                                                                                                                    setContentView(rootView);

                                                                                                                                    Activity_FlightDetails.this.getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
                                                                                                                                    // The map fragment is declared in the inflated
                                                                                                                                    // layout, so it can be found by ID only after
                                                                                                                                    // setContentView. The getClass() call just after
                                                                                                                                    // throws NullPointerException when no fragment with
                                                                                                                                    // that ID exists, before any registration is tried.
                                                                                                                                    SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                                                                                                                                            .findFragmentById(R.id.map);
                                                                                                                                    mapFragment.getClass();
                                                                                                                                    // Inlined getMapAsync: register this activity for the map-ready callback
                                                                                                                                    NativeAdCache.checkMainThread("getMapAsync must be called on the main thread.");
                                                                                                                                    // The helper owns the fragment's delegate, and
                                                                                                                                    // whether that delegate exists yet decides how the
                                                                                                                                    // callback is registered. The main-thread check
                                                                                                                                    // above throws before this point if onCreate runs on
                                                                                                                                    // another thread.
                                                                                                                                    MapLifecycleHelper lifecycleHelper = mapFragment.lifecycleHelper;
                                                                                                                                    MapFragmentDelegate delegate = lifecycleHelper.delegate;
                                                                                                                                    // With a live delegate the callback is sent at once:
                                                                                                                                    // the activity is wrapped in a MapReadyCallbackStub,
                                                                                                                                    // written into a request Parcel as a binder and
                                                                                                                                    // sent. A RemoteException from that call is rethrown
                                                                                                                                    // as the unchecked RuntimeRemoteException, so
                                                                                                                                    // onCreate ends with that exception and the flight
                                                                                                                                    // task never starts.
                                                                                                                                    if (delegate != null) {
                                                                                                                                        try {
                                                                                                                                            BinderProxy remoteDelegate = delegate.remoteDelegate;
                                                                                                                                            MapReadyCallbackStub callbackStub = new MapReadyCallbackStub(Activity_FlightDetails.this);
                                                                                                                                            Parcel parcel = remoteDelegate.obtainRequest();
                                                                                                                                            ParcelWriter.writeBinder(parcel, callbackStub);
                                                                                                                                            remoteDelegate.sendRequest(parcel, 12);
                                                                                                                                        } catch (RemoteException e) {
                                                                                                                                            throw new RuntimeRemoteException(e);
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        // Without a delegate yet, the activity is queued in
                                                                                                                                        // pendingCallbacks instead of being sent. In that
                                                                                                                                        // case onMapReady can only arrive later, and
                                                                                                                                        // googleMap stays null meanwhile.
                                                                                                                                        lifecycleHelper.pendingCallbacks.add(Activity_FlightDetails.this);
                                                                                                                                    }

                                                                                                                                    // to get Extra info provided in Intent Parameter --------------------------

                                                                                                                                    flightId = getIntent().getStringExtra("flightId");
                                                                                                                                    // Prints the raw extra to standard output, and
                                                                                                                                    // prints "null" when the extra is absent.
                                                                                                                                    System.out.println(flightId);
                                                                                                                                    // Null when the extra is absent. A serializable
                                                                                                                                    // extra of another type throws ClassCastException at
                                                                                                                                    // this cast. The row's item is kept as the fallback;
                                                                                                                                    // the task fills a fresh one.
                                                                                                                                    savedFlightData = (FlightStatusItem) getIntent().getSerializableExtra("flightData");
                                                                                                                                    flightData = new FlightStatusItem();
                                                                                                                                    // Every ID looked up from here to the back button
                                                                                                                                    // was confirmed non-null above, so none of these
                                                                                                                                    // fields ends up null.
                                                                                                                                    arrivalAirportText = findViewById(R.id.txtArrAirportName);
                                                                                                                                    aircraftInfoLayout = findViewById(R.id.relativeAircraftInfo);
                                                                                                                                    // Both airport-name views are put in the selected
                                                                                                                                    // state. A TextView whose layout uses marquee
                                                                                                                                    // ellipsizing scrolls its text only while selected.
                                                                                                                                    arrivalAirportText.setSelected(true);
                                                                                                                                    arrivalIataText = findViewById(R.id.txtArrIataCode);
                                                                                                                                    fromDateText = findViewById(R.id.txtFromDate);
                                                                                                                                    toDateText = findViewById(R.id.txtToDate);
                                                                                                                                    departureAirportText = findViewById(R.id.txtDepAirportName);
                                                                                                                                    departureAirportText.setSelected(true);
                                                                                                                                    departureIataText = findViewById(R.id.txtDepIataCode);
                                                                                                                                    departureTerminalText = findViewById(R.id.txtDepTerminal);
                                                                                                                                    departureGateText = findViewById(R.id.txtDepGate);
                                                                                                                                    arrivalTerminalText = findViewById(R.id.txtArrTerminal);
                                                                                                                                    arrivalGateText = findViewById(R.id.txtArrGate);
                                                                                                                                    flightNumberText = findViewById(R.id.txtFlightNo);
                                                                                                                                    flightStatusText = findViewById(R.id.txtFlightStatus);
                                                                                                                                    scheduledDepartureText = findViewById(R.id.txtFromSchDep);
                                                                                                                                    actualDepartureText = findViewById(R.id.txtFromActDep);
                                                                                                                                    scheduledArrivalText = findViewById(R.id.txtToSchArr);
                                                                                                                                    actualArrivalText = findViewById(R.id.txtToActArr);
                                                                                                                                    airlineNameText = findViewById(R.id.txtAirlineName);
                                                                                                                                    iataText = findViewById(R.id.txtIata);
                                                                                                                                    airlineLogo = findViewById(R.id.imgAirlineLogo);
                                                                                                                                    aircraftNameText = findViewById(R.id.txtAircraftName);
                                                                                                                                    registrationText = findViewById(R.id.txtRegNo);
                                                                                                                                    aircraftLogo = findViewById(R.id.imgAircraftLogo);
                                                                                                                                    backButton = findViewById(R.id.imgBackButton);
                                                                                                                                    // The task is built and started last, once flightId,
                                                                                                                                    // savedFlightData, flightData and all view fields
                                                                                                                                    // hold their values. It receives this activity as
                                                                                                                                    // its only argument.
                                                                                                                                    RouteSearchTaskForFlights flightDetailsTask = new RouteSearchTaskForFlights(this);

                                                                                                                                    flightDetailsTask.execute();
                                                                                                                                    // The back arrow gets its listener after the task
                                                                                                                                    // starts, and the listener receives this activity.
                                                                                                                                    backButton.setOnClickListener(new ClickDispatcher(10, this));
                                                                                                                                    // This is the normal exit, and it skips the throw at
                                                                                                                                    // the end of the method.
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. missingId still holds that view's ID, so
        // the message names the exact resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }


    @Override
    public final void onResume() {
        // Runs on every return to the screen, not just the first, so the banner is loaded again
        // each time the activity resumes.
        super.onResume();
        try {
            // Activity_Launcher.remoteConfig is a static field on another class. If it is null
            // here, the NullPointerException is caught below and both banner views are hidden.
            if (Activity_Launcher.remoteConfig.getBoolean("isCustomDetailBannerEnable")) {
                // this will show custom static banner with build in app
                bannerBinding.ivBannerAds.setVisibility(View.VISIBLE);
                // Exactly one of the two banner views is visible in each branch. The image branch
                // hides the native-ad area.
                bannerBinding.mRelBottom.setVisibility(View.GONE);

                // The image address comes from remote config under customDetailBannerAdsImage. The
                // click listener is attached to that same image view.
                AdEventLogger.loadImage(bannerBinding.ivBannerAds,
                        Activity_Launcher.remoteConfig.getString("customDetailBannerAdsImage"));
                bannerBinding.ivBannerAds.setOnClickListener(new CustomBannerClickListener(10, this));

            } else {
                // other approach use native ads

                bannerBinding.mRelBottom.setVisibility(View.VISIBLE);
                bannerBinding.ivBannerAds.setVisibility(View.GONE);
                // mAdContainer is looked up again on every resume. Its loading label is found
                // inside it and passed to the ad loader along with className and analytics, which
                // this class uses without declaring them. A null container makes the label lookup
                // throw, and that lands in the catch below.
                FrameLayout mAdContainer = findViewById(R.id.mAdContainer);
                NativeAdManager.loadNativeAd(this, mAdContainer, (TextView) mAdContainer.findViewById(R.id.mTxtAdLoading),
                        className, analytics, new VisibilityUpdater(mAdContainer, 7));

            }
        } catch (Exception e) {
            // Any exception from either branch, such as a null remote-config holder or a missing
            // view, hides both banner views. The slot then stays empty instead of being left in a
            // half-set state.
            bannerBinding.mRelBottom.setVisibility(View.GONE);
            bannerBinding.ivBannerAds.setVisibility(View.GONE);
        }
    }

    /**
     * Turns seconds since the Unix epoch into a 12-hour clock string in the named zone; the date
     * itself is dropped. Example: 0 with "Asia/Kolkata" is midnight UTC plus five and a half
     * hours, giving "05:30 AM". With "UTC" it gives "12:00 AM", because hh shows hour zero as 12.
     */
    public final String formatTime(String timeZoneString, long timeValueSeconds) {
        // Date expects milliseconds since the epoch, so the seconds are multiplied by 1000.
        Date date = new Date(timeValueSeconds * 1000L);
        // TimeZone.getTimeZone returns GMT for an ID it does not recognize. A mistyped zone string
        // therefore formats in GMT instead of failing.
        TimeZone timeZone = TimeZone.getTimeZone(timeZoneString);
        // A new formatter is made on each call. The AM/PM text follows the device's default
        // locale, and the zone must be set before format() for the time to be shifted.
        DateFormat dateFormat = new SimpleDateFormat("hh:mm a");
        dateFormat.setTimeZone(timeZone);
        return dateFormat.format(date);
    }

    @Override
    public final void onBackPressed() {
        // overridePendingTransition comes after finish() so it applies to this exit, replacing the
        // default exit animation with a fade.
        finish();
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar home item closes the screen, but the super result is still returned, so the
        // base class also handles the event.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}

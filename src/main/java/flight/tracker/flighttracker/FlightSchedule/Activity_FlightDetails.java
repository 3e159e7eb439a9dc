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
 * Flight detail screen. It registers itself for the map-ready callback in onCreate, and it picks
 * the banner type again on every onResume.
 */
public class Activity_FlightDetails extends BaseActivity implements MapReadyCallback {

    public static final int DEFAULT_FLAG = 0;
    public String flightId;
    public boolean isDataLoaded = false;
    public FlightStatusItem flightData, savedFlightData;

    public GoogleMap googleMap;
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

    public BannerSlotBinding bannerBinding;

    /**
     * Converts a drawable resource to a bitmap-backed marker icon
     *
     * @param details  the activity instance
     * @param context  Context of the application
     * @param drawable Drawable resource ID
     * @return marker icon
     */
    public static MarkerIcon drawableToBitmapDescriptor(Activity_FlightDetails details, Context context, int drawable) {
        // Called only for its side effect: a null details throws NullPointerException here, before
        // any drawing happens.
        details.getClass();
        // d is dereferenced without a check, so a null result throws on the next line.
        Drawable d = ContextCompat.getDrawable(context, drawable);
        //noinspection ConstantConditions
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        // A drawable with no intrinsic size reports -1 here, and createBitmap rejects widths or
        // heights that are not positive. Only drawables with a real intrinsic size can be passed
        // in.
        Bitmap bitmap = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        d.draw(new Canvas(bitmap));

        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        googleMap = map;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and is not attached. It is shown later through
        // setContentView, and only if every required view below is found.
        View inflate = getLayoutInflater().inflate(R.layout.flight_details_activity, null, false);
        // Before each lookup, i is set to the ID being checked. If a lookup fails, the throw at
        // the end names the first missing view. Set i before any new lookup you add.
        int i = R.id.bannerAdsLayout;
        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.bannerAdsLayout)) != null) {
            i = R.id.imgAircraftLogo;
            if (((RoundedImageView) ViewBindings.findChildViewById(inflate, R.id.imgAircraftLogo)) != null) {
                i = R.id.imgAirlineLogo;
                if (((RoundedImageView) ViewBindings.findChildViewById(inflate, R.id.imgAirlineLogo)) != null) {
                    i = R.id.imgBackButton;
                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imgBackButton)) != null) {
                        i = R.id.ivBannerAds;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBannerAds);
                        if (imageView != null) {
                            i = R.id.mRelBottom;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.mRelBottom);
                            if (relativeLayout != null) {
                                i = R.id.mapCardLayout;
                                if (((CardView) ViewBindings.findChildViewById(inflate, R.id.mapCardLayout)) != null) {
                                    i = R.id.relativeAircraftInfo;
                                    if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.relativeAircraftInfo)) != null) {
                                        i = R.id.sample;
                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.sample)) != null) {
                                            i = R.id.ss1;
                                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ss1)) != null) {
                                                i = R.id.titleBar;
                                                if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.titleBar)) != null) {
                                                    i = R.id.txtAircraftName;
                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtAircraftName)) != null) {
                                                        i = R.id.txtAirlineName;
                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtAirlineName)) != null) {
                                                            i = R.id.txtArrAirportName;
                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtArrAirportName)) != null) {
                                                                i = R.id.txtArrGate;
                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtArrGate)) != null) {
                                                                    i = R.id.txtArrIataCode;
                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtArrIataCode)) != null) {
                                                                        i = R.id.txtArrTerminal;
                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtArrTerminal)) != null) {
                                                                            i = R.id.txtDepAirportName;
                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtDepAirportName)) != null) {
                                                                                i = R.id.txtDepGate;
                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtDepGate)) != null) {
                                                                                    i = R.id.txtDepIataCode;
                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtDepIataCode)) != null) {
                                                                                        i = R.id.txtDepTerminal;
                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtDepTerminal)) != null) {
                                                                                            i = R.id.txtFlightNo;
                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtFlightNo)) != null) {
                                                                                                i = R.id.txtFlightStatus;
                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtFlightStatus)) != null) {
                                                                                                    i = R.id.txtFromActDep;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtFromActDep)) != null) {
                                                                                                        i = R.id.txtFromDate;
                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtFromDate)) != null) {
                                                                                                            i = R.id.txtFromSchDep;
                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtFromSchDep)) != null) {
                                                                                                                i = R.id.txtIata;
                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtIata)) != null) {
                                                                                                                    i = R.id.txtRegNo;
                                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtRegNo)) != null) {
                                                                                                                        i = R.id.txtToActArr;
                                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtToActArr)) != null) {
                                                                                                                            i = R.id.txtToDate;
                                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtToDate)) != null) {
                                                                                                                                i = R.id.txtToSchArr;
                                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtToSchArr)) != null) {
                                                                                                                                    // The binding keeps the root, ivBannerAds and
                                                                                                                                    // mRelBottom. It is only set on this success path,
                                                                                                                                    // and onResume relies on it being non-null.
                                                                                                                                    bannerBinding = new BannerSlotBinding((RelativeLayout) inflate, imageView, relativeLayout);
                                                                                                                                    setContentView((RelativeLayout) inflate);

                                                                                                                                    Activity_FlightDetails.this.getSharedPreferences("pref_ads", DEFAULT_FLAG);
                                                                                                                                    SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                                                                                                                                            .findFragmentById(R.id.map);
                                                                                                                                    // Throws NullPointerException if no map fragment was
                                                                                                                                    // found, so a layout without R.id.map fails before
                                                                                                                                    // any callback is registered.
                                                                                                                                    mapFragment.getClass();
                                                                                                                                    // Inlined getMapAsync: register this activity for the map-ready callback
                                                                                                                                    NativeAdCache.checkMainThread("getMapAsync must be called on the main thread.");
                                                                                                                                    // The fragment's helper holds either a live delegate
                                                                                                                                    // or a queue of callbacks waiting to be registered.
                                                                                                                                    MapLifecycleHelper lifecycleHelper = mapFragment.lifecycleHelper;
                                                                                                                                    MapFragmentDelegate delegate = lifecycleHelper.delegate;
                                                                                                                                    // With a delegate present, the activity is wrapped
                                                                                                                                    // in a stub and written into a parcel as a binder,
                                                                                                                                    // so the remote side can call it back.
                                                                                                                                    if (delegate != null) {
                                                                                                                                        try {
                                                                                                                                            BinderProxy remoteDelegate = delegate.remoteDelegate;
                                                                                                                                            MapReadyCallbackStub callbackStub = new MapReadyCallbackStub(Activity_FlightDetails.this);
                                                                                                                                            Parcel parcel = remoteDelegate.obtainRequest();
                                                                                                                                            ParcelWriter.writeBinder(parcel, callbackStub);
                                                                                                                                            remoteDelegate.sendRequest(parcel, 12);
                                                                                                                                        } catch (RemoteException e) {
                                                                                                                                            // A failed remote registration is wrapped and
                                                                                                                                            // rethrown unchecked, so onCreate ends with an
                                                                                                                                            // exception rather than running without a map
                                                                                                                                            // callback.
                                                                                                                                            throw new RuntimeRemoteException(e);
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        // With no delegate yet, the activity is only queued
                                                                                                                                        // in pendingCallbacks and not registered through a
                                                                                                                                        // parcel now.
                                                                                                                                        lifecycleHelper.pendingCallbacks.add(Activity_FlightDetails.this);
                                                                                                                                    }

                                                                                                                                    // to get Extra info provided in Intent Parameter --------------------------

                                                                                                                                    flightId = getIntent().getStringExtra("flightId");
                                                                                                                                    System.out.println(flightId);
                                                                                                                                    // Null when the extra is absent. A serializable
                                                                                                                                    // extra of another type throws ClassCastException at
                                                                                                                                    // this cast. The row's item is kept as the fallback;
                                                                                                                                    // the task fills a fresh one.
                                                                                                                                    savedFlightData = (FlightStatusItem) getIntent().getSerializableExtra("flightData");
                                                                                                                                    flightData = new FlightStatusItem();
                                                                                                                                    // These lookups must come after setContentView. They
                                                                                                                                    // are non-null here because the same IDs were
                                                                                                                                    // checked in the inflated view above.
                                                                                                                                    arrivalAirportText = findViewById(R.id.txtArrAirportName);
                                                                                                                                    aircraftInfoLayout = findViewById(R.id.relativeAircraftInfo);
                                                                                                                                    // Selected state is what allows a marquee-ellipsized
                                                                                                                                    // TextView to scroll, so long airport names can be
                                                                                                                                    // read.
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
                                                                                                                                    // The task is handed this activity. Keep it after
                                                                                                                                    // all the view fields are assigned, so any of them
                                                                                                                                    // it reads are already set.
                                                                                                                                    RouteSearchTaskForFlights planeSpottingTask = new RouteSearchTaskForFlights(this);

                                                                                                                                    planeSpottingTask.execute();
                                                                                                                                    backButton.setOnClickListener(new ClickDispatcher(10, this));
                                                                                                                                    // Returns here only when every required view was
                                                                                                                                    // found. Any miss falls through to the throw below.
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
        // Reached only when a lookup above returned null. i still holds that view's ID, so the
        // message names the exact resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }


    /**
     * Runs on every resume, so a remote-config change is picked up without recreating the
     * activity.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Activity_FlightDetails context = Activity_FlightDetails.this;
        try {
            // When the flag is true, the static image banner is shown and the native ad area is
            // hidden. When it is false, the reverse applies. Exactly one of the two is visible on
            // success.
            if (Activity_Launcher.remoteConfig.getBoolean("isCustomDetailBannerEnable")) {
                // this will show custom static banner with build in app
                bannerBinding.ivBannerAds.setVisibility(View.VISIBLE);
                bannerBinding.mRelBottom.setVisibility(View.GONE);

                // The image source comes from remote config, so the banner can change without a
                // new build.
                AdEventLogger.loadImage(bannerBinding.ivBannerAds,
                        Activity_Launcher.remoteConfig.getString("customDetailBannerAdsImage"));
                bannerBinding.ivBannerAds.setOnClickListener(new CustomBannerClickListener(10, this));

            } else {
                // other approach use native ads

                bannerBinding.mRelBottom.setVisibility(View.VISIBLE);
                bannerBinding.ivBannerAds.setVisibility(View.GONE);
                // mAdContainer and its loading text are looked up on each resume. A missing view
                // throws and lands in the catch below.
                FrameLayout mAdContainer = findViewById(R.id.mAdContainer);
                NativeAdManager.loadNativeAd(context, mAdContainer, (TextView) mAdContainer.findViewById(R.id.mTxtAdLoading),
                        className, analytics, new VisibilityUpdater(mAdContainer, 7));

            }
        } catch (Exception e) {
            bannerBinding.mRelBottom.setVisibility(View.GONE);
            bannerBinding.ivBannerAds.setVisibility(View.GONE);
        }
    }

    /**
     * Formats a Unix time in seconds as 12-hour clock time in the given zone. For example, 3600
     * seconds is 01:00 UTC, and with "Asia/Kolkata" it gives "06:30 AM". Java's TimeZone falls
     * back to GMT for an unknown zone ID, so a bad ID gives a GMT time, not an error.
     */
    public final String formatTime(String timeZoneString, long timeValueSeconds) {
        // Date takes milliseconds, so seconds are scaled by 1000. The long multiply does not
        // overflow for any realistic timestamp.
        Date date = new Date(timeValueSeconds * 1000L);
        TimeZone timeZone = TimeZone.getTimeZone(timeZoneString);
        // The pattern has no date part, so callers cannot tell flights on different days apart
        // from this string alone. A new formatter is built per call because SimpleDateFormat is
        // not thread-safe. It uses the default locale's AM/PM markers.
        DateFormat dateFormat = new SimpleDateFormat("hh:mm a");
        dateFormat.setTimeZone(timeZone);
        return dateFormat.format(date);
    }

    @Override
    public final void onBackPressed() {
        // finish is called without the superclass back handling, so the activity always closes on
        // back.
        finish();
        // Called right after finish so the fade replaces the default exit animation.
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The action-bar home item also closes the screen. The event is still passed to the
        // superclass, and its result is what gets returned.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}

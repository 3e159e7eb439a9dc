/*
 * Runs the home menu screen. onCreate checks that the layout has every view it needs and asks for
 * fine location permission. It then either shows a no-internet dialog or refreshes the shared
 * remote config, seeding it with the app's version code. It also wires seven header and menu views
 * to HomeMenuClickListener and schedules a task to run two seconds later. On every resume,
 * onResume fills a banner slot and a native slot, each with either a custom image or an ad, as
 * remote config decides. The static helpers send navigation through an optional ad step before
 * opening the target screen, and every remote config read in this class goes through the shared
 * static Activity_Launcher.remoteConfig.
 */
package flight.tracker.flighttracker.AppInfo;

import app.ads.DialogCancelListener;
import app.ads.DialogClickListener;

import app.flightinfo.VisibilityUpdater;

import app.ads2.NativeAdFailedListener;
import app.ads2.NativeAdLoadedListener;

import app.listeners.ActivityLaunchTask;
import app.listeners.HomeAdClickListener;
import app.listeners.HomeDelayedTask;
import app.listeners.HomeMenuClickListener;
import app.listeners.OpenMoreTask;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.graphics.Color;

import androidx.cardview.widget.CardView;
import app.config.RemoteConfigSettings;

import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import app.listeners.HomeAdListenerAndPrefs;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.analytics.FirebaseAnalytics;

import nativeads.NativeAdManager;
import app.support.ConfigSettingsTask;

import app.dispatch.AdEventLogger;
import app.dispatch.NativeAdCache;

import appset.CallbackDispatcher;

import app.control.AppVisibilityController;

import flight.tracker.flighttracker.R;

import java.util.HashMap;
import java.util.Map;

import app.video.VideoSettings;

import helpers.AdHelper;

import app.config.RemoteConfigComponent;

import app.registry.ComponentRegistry;

import base.BaseActivity;

import app.binding.HomeBinding;

import app.adinternal.AdLoaderDelegate;
import app.adinternal.VideoOptionsWrapper;

import app.adloader.AdRequestBuilder;
import app.adloader.AdRequestData;
import app.adloader.NativeAdLoader;
import app.adloader.NativeAdLoaderBuilder;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;

import app.dialogs.ExitDialogFragment;
import app.listeners.RetryOrDateClickListener;
import tasks.Tasks;
import ads.AdLog;

public class Activity_Home extends BaseActivity {

    /**
     * Taken from the "username" intent extra in onCreate, so it is null when the launching intent
     * carries no such extra.
     */
    public String userName;
    /**
     * Set in onCreate only after every required view was found, so onResume can use its four views
     * without null checks.
     */
    public HomeBinding viewBinding;
    /**
     * Uses the runtime class, so a subclass would report its own simple name; this is the screen
     * label passed with ad events and analytics.
     */
    public final String screenName = getClass().getSimpleName();
    /**
     * These view fields are looked up in onCreate after setContentView, and each one gets a
     * HomeMenuClickListener.
     */
    public ImageView backButton, moreButton;
    public ShimmerFrameLayout shimmerView,secondShimmerView;
    public RelativeLayout routeLayout;
    public LinearLayout countryLayout, radarLayout, flightNoLayout, airlinesLayout;

    public static final int INITIAL_STATE = 0;


    /**
     * Remote config key "moreNo" chooses the ad step before the More screen: "1" interstitial, "2"
     * rewarded, "3" the ad URL in the browser, each given the ad URL and an OpenMoreTask to run. Any
     * other value opens More directly with no ad. The task index (0, 1 or 2) records which branch
     * was taken.
     */
    public static void showMoreAd(Activity_Home home) {

        // Both keys are read on each call, so a config activated after onCreate applies from the
        // next tap.
        String moreNo = Activity_Launcher.remoteConfig.getString("moreNo");
        String adsUrl = Activity_Launcher.remoteConfig.getString("intentAdsUrl");
        switch (moreNo) {
            case "1":
                AdEventLogger.openAdsUrlStyleOne(home,adsUrl, new OpenMoreTask(home,0));
                break;
            case "2":
                AdEventLogger.openAdsUrlStyleTwo(home,adsUrl, new OpenMoreTask(home,1));
                break;
            case "3":
                AdEventLogger.openAdsUrlStyleThree(home,adsUrl, new OpenMoreTask(home,2));
                break;
            default:
                home.openMoreActivity();
        }
    }



    /**
     * Passes this screen's name and analytics to AdHelper.showAd. The continuation carries the
     * target class.
     */
    public static void navigateWithTracking(Activity_Home home, Class<?> target) {

        AdHelper.showAd(home, home.screenName, home.analytics, false,
                new HomeAdListenerAndPrefs(home, target, 24));
    }


    /**
     * Works like showMoreAd but is keyed on "homeNavNo" and ends in openActivity(target). For
     * example, "2" calls openAdsUrlStyleTwo with ActivityLaunchTask(home, target, 1), while any
     * value other than "1", "2" or "3" opens the target at once with no ad.
     */
    public static void navigateWithAd(Activity_Home home, Class<?> target) {

        String homeNavNo = Activity_Launcher.remoteConfig.getString("homeNavNo");
        String adsUrl = Activity_Launcher.remoteConfig.getString("intentAdsUrl");
        switch (homeNavNo) {
            case "1":
                AdEventLogger.openAdsUrlStyleOne(home, adsUrl, new ActivityLaunchTask(home, target,0));
                break;
            case "2":
                AdEventLogger.openAdsUrlStyleTwo(home,adsUrl,  new ActivityLaunchTask(home, target, 1));
                break;
            case "3":
                AdEventLogger.openAdsUrlStyleThree(home,adsUrl,  new ActivityLaunchTask(home, target, 2));
                break;
            default:
                home.openActivity(target);
        }
    }

    
    /**
     * Back never calls super, so the activity is not finished here. An exit dialog is shown
     * instead, and it is made non-cancelable so back presses and outside taps cannot close it.
     */
    @Override
    public final void onBackPressed() {

        ExitDialogFragment exitDialogFragment = new ExitDialogFragment();
        exitDialogFragment.setCancelable(false);
        // DialogFragment has no dialog until it is shown, so this is usually null; the
        // fragment-level setCancelable(false) above covers that normal case.
        Dialog dialog = exitDialogFragment.getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        exitDialogFragment.show(getSupportFragmentManager(), "ExitDialog");
    }

    /**
     * The order matters: the layout is checked and bound before setContentView, and findViewById
     * runs only after setContentView. Click listeners are attached last, once every field has been
     * assigned.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate the layout and make sure every required view is present
        View rootView = getLayoutInflater().inflate(R.layout.home_activity, null, false);
        // A value of 0 means every view was found; aapt never gives a resource an ID of 0, so it
        // cannot be confused with a real view.
        int missingId = 0;
        ImageView ivBannerAds = null;
        ShapeableImageView ivNativeAds = null;
        FrameLayout mFrmNative = null;
        RelativeLayout mRelBottom = null;
        // The chain stops at the first missing view, so only that one is reported. The four views
        // assigned inside the conditions are handed, with the root, to HomeBinding.
        if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.bannerAdsLayout) == null) {
            missingId = R.id.bannerAdsLayout;
        } else if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLay) == null) {
            missingId = R.id.constraintLay;
        } else if ((TextView) ViewBindings.findChildViewById(rootView, R.id.first) == null) {
            missingId = R.id.first;
        } else if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBackButton) == null) {
            missingId = R.id.imgBackButton;
        } else if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.imgMorebtn) == null) {
            missingId = R.id.imgMorebtn;
        } else if ((ivBannerAds = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBannerAds)) == null) {
            missingId = R.id.ivBannerAds;
        } else if ((ivNativeAds = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.ivNativeAds)) == null) {
            missingId = R.id.ivNativeAds;
        } else if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearAirlines) == null) {
            missingId = R.id.linearAirlines;
        } else if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearCountry) == null) {
            missingId = R.id.linearCountry;
        } else if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearFindFlightByNo) == null) {
            missingId = R.id.linearFindFlightByNo;
        } else if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearRadar) == null) {
            missingId = R.id.linearRadar;
        } else if ((mFrmNative = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.mFrmNative)) == null) {
            missingId = R.id.mFrmNative;
        } else if ((mRelBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.mRelBottom)) == null) {
            missingId = R.id.mRelBottom;
        } else if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.nativeLayout) == null) {
            missingId = R.id.nativeLayout;
        } else if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.relativeFindFlightByRoute) == null) {
            missingId = R.id.relativeFindFlightByRoute;
        } else if ((ScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView) == null) {
            missingId = R.id.scrollView;
        } else if ((TextView) ViewBindings.findChildViewById(rootView, R.id.second) == null) {
            missingId = R.id.second;
        } else if ((ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.shimmerLayout) == null) {
            missingId = R.id.shimmerLayout;
        } else if ((ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.shimmerLayout2) == null) {
            missingId = R.id.shimmerLayout2;
        } else if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.titleBar) == null) {
            missingId = R.id.titleBar;
        }
        if (missingId != 0) {
            // Fails at launch with the full resource name of the first missing ID, rather than
            // crashing later on a null view.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(missingId)));
        }
        // This cast requires the root of home_activity to be a RelativeLayout; any other root type
        // throws ClassCastException here.
        RelativeLayout root = (RelativeLayout) rootView;
        // Only the views that onResume toggles are kept in the binding; the menu views are found
        // again below with findViewById.
        viewBinding = new HomeBinding(root, ivBannerAds, ivNativeAds, mFrmNative, mRelBottom);
        setContentView(root);
        // Location permission check
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION"};
            // True after an earlier denial that did not block further prompts. In that case an
            // explanatory dialog is shown, and its OK and cancel listeners handle what happens
            // next.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_FINE_LOCATION")) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.alert_title)
                        .setMessage(R.string.permission_required_message)
                        .setPositiveButton("OK", new DialogClickListener(3, this))
                        .setOnCancelListener(new DialogCancelListener(1, this))
                        .create()
                        .show();
            } else {
                // Request code 4 identifies this request when the permission result comes back.
                ActivityCompat.requestPermissions(this, permissions, 4);
            }
        }
        // Initialize views
        routeLayout = findViewById(R.id.relativeFindFlightByRoute);
        countryLayout = findViewById(R.id.linearCountry);
        radarLayout = findViewById(R.id.linearRadar);
        flightNoLayout = findViewById(R.id.linearFindFlightByNo);
        airlinesLayout = findViewById(R.id.linearAirlines);
        backButton = findViewById(R.id.imgBackButton);
        moreButton = findViewById(R.id.imgMorebtn);
        shimmerView = findViewById(R.id.shimmerLayout);
        secondShimmerView = findViewById(R.id.shimmerLayout2);

        FirebaseAnalytics.getInstance(this);
        
        // Both shimmer placeholders start animating at creation, and nothing in this class stops
        // them.
        shimmerView.startShimmer();
        secondShimmerView.startShimmer();

        // Get username from intent
        userName = getIntent().getStringExtra("username");

        // Initialize the No Internet dialog
        Dialog noInternetDialog = new Dialog(this);
        // Non-cancelable, so back and outside touches do not close it; the retry card is its only
        // control here.
        noInternetDialog.setContentView(R.layout.no_internet_dialog);
        noInternetDialog.setCancelable(false);
        CardView retryButton = noInternetDialog.findViewById(R.id.btnRetry);
        if (noInternetDialog.getWindow() != null) {
            // Transparent, so only the dialog's own card shows and the default window background
            // does not.
            noInternetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Check if the device is connected to the internet
         ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
         NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
         // With no active network, getActiveNetworkInfo returns null and the device counts as
         // offline; a network that exists but is not connected also counts as offline.
         boolean isConnected = (networkInfo != null && networkInfo.isConnected());
        
        // If not connected, show dialog
        if (!isConnected) {
            // When offline, no config fetch starts here and Activity_Launcher.remoteConfig keeps
            // whatever value it had before.
            noInternetDialog.show();
        } else {
            // Fetch remote config
            
            int versionCode = getVersionCode();

            // The default is the version code as a string, for example 12 becomes "12", or "-1"
            // when the package info could not be read.
            Map<String, Object> map = new HashMap<>();
            map.put("new_version_code", String.valueOf(versionCode));
            // Replaces the shared static config with the registry's instance, so every later
            // static reader, including onResume, uses this one.
            Activity_Launcher.remoteConfig = ((RemoteConfigComponent) ComponentRegistry.getInstance()
                    .get(RemoteConfigComponent.class)).getRemoteConfig();
            RemoteConfigSettings settingsBuilder = new RemoteConfigSettings(4);
            // A 10-second minimum fetch interval lets fetchAndActivate reach the server again soon
            // after an earlier fetch. The settings are applied by ConfigSettingsTask on the
            // config's own executor.
            settingsBuilder.setMinimumFetchIntervalInSeconds(10L);
            RemoteConfigSettings configSettings = new RemoteConfigSettings(settingsBuilder);


            Tasks.call(
                    new ConfigSettingsTask(Activity_Launcher.remoteConfig,4, configSettings),
                    Activity_Launcher.remoteConfig.executor);

            // Defaults are passed as strings; byte arrays are decoded first
            Map<String, String> defaults = new HashMap<>();
            // The only entry here is already a String, so toString returns it unchanged and the
            // byte[] branch is not taken. A null value would throw at toString.
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof byte[]) {
                    defaults.put(entry.getKey(), new String((byte[]) value));
                    continue;
                }
                defaults.put(entry.getKey(), value.toString());
            }
            Activity_Launcher.remoteConfig.setDefaults(defaults);

            // Activation runs asynchronously, and its completion goes to AppVisibilityController
            // with index 3 for this activity.
            Activity_Launcher.remoteConfig.fetchAndActivate().addOnCompleteListener(this, new AppVisibilityController(3, this));
        }
        new CallbackDispatcher(retryButton);
        // The listener is attached whether or not the dialog was shown, but it can only be tapped
        // while the dialog is visible.
        retryButton.setOnClickListener(new RetryOrDateClickListener(this, noInternetDialog, 3));

        Handler handler = new Handler();
        // Handler() binds to the main looper because onCreate runs on the main thread, so
        // HomeDelayedTask runs on the UI thread about 2000 ms after creation.
        handler.postDelayed(new HomeDelayedTask(0,this), 2000);

        // Initialize action buttons
        backButton.setOnClickListener(new HomeMenuClickListener(this,0));
        // Each index tells the shared listener class which view was tapped: 0 back, 1 more, 2
        // route, 3 country, 4 airlines, 5 flight number, 6 radar.
        moreButton.setOnClickListener(new HomeMenuClickListener(this,1));
        routeLayout.setOnClickListener(new HomeMenuClickListener(this,2));
        countryLayout.setOnClickListener(new HomeMenuClickListener(this,3));
        airlinesLayout.setOnClickListener(new HomeMenuClickListener(this,4));
        flightNoLayout.setOnClickListener(new HomeMenuClickListener(this,5));
        radarLayout.setOnClickListener(new HomeMenuClickListener(this,6));
    }

    /**
     * Runs on every return to this screen, so both ad slots are decided again from the config
     * values currently active.
     */
    @Override
    public final void onResume() {
        super.onResume();
       // Banner slot: the custom image or a native banner ad
        try {
            // The custom image and the native banner are mutually exclusive: one is shown and the
            // other set to GONE.
            if (Activity_Launcher.remoteConfig.getBoolean("isCustomHomeActBannerEnable")){
                viewBinding.ivBannerAds.setVisibility(View.VISIBLE);
                viewBinding.mRelBottom.setVisibility(View.GONE);
                AdEventLogger.loadImage(viewBinding.ivBannerAds, Activity_Launcher.remoteConfig.getString("customHomeActBannerAdsImage"));
                viewBinding.ivBannerAds.setOnClickListener(new HomeAdClickListener(this,0));
            }else {
                viewBinding.mRelBottom.setVisibility(View.VISIBLE);
                viewBinding.ivBannerAds.setVisibility(View.GONE);
                // The banner container is found through the activity's content view, not the
                // binding, and its loading text is searched for inside that container.
                FrameLayout mFrmBannerAds = findViewById(R.id.mAdContainer);
                TextView mTxtAdLoading = mFrmBannerAds.findViewById(R.id.mTxtAdLoading);
                NativeAdManager.loadNativeAd(this,mFrmBannerAds,mTxtAdLoading,screenName,analytics,new VisibilityUpdater(mFrmBannerAds,4));
            }
        }catch (Exception e) {
            // If anything in the banner path throws, both banner views are hidden, leaving the
            // bottom slot empty.
            viewBinding.mRelBottom.setVisibility(View.GONE);
            viewBinding.ivBannerAds.setVisibility(View.GONE);
        }
       // Native slot: the custom image or a native ad
        if (Activity_Launcher.remoteConfig.getBoolean("isCustomHomeActNativeEnable")){
            viewBinding.ivNativeAds.setVisibility(View.VISIBLE);
            viewBinding.mFrmNative.setVisibility(View.GONE);
            AdEventLogger.loadImage(viewBinding.ivNativeAds, Activity_Launcher.remoteConfig.getString("customHomeActNativeAdsImage"));
            viewBinding.ivNativeAds.setOnClickListener(new HomeAdClickListener(this,1));
        }else {
            viewBinding.mFrmNative.setVisibility(View.VISIBLE);
            viewBinding.ivNativeAds.setVisibility(View.GONE);
            FrameLayout nativeContainer = viewBinding.mFrmNative;
            String simpleName = this.getClass().getSimpleName();
            FirebaseAnalytics analytics_ = this.analytics;
            Context ctx = this;
            try {
                // This returns before removeAllViews, so when offline or with "isNativeEnable"
                // false the container stays visible and keeps whatever it held before.
                if (!AdEventLogger.isNetworkAvailable(ctx) || !Activity_Launcher.remoteConfig.getBoolean("isNativeEnable")) return;

                MaterialCardView adView = (MaterialCardView) getLayoutInflater()
                        .inflate(R.layout.native_ad_new, nativeContainer, false);

                NativeAdView nativeAdView = adView.findViewById(R.id.native_ad_view);
                RelativeLayout loadingLayout = nativeAdView.findViewById(R.id.mRelAdLoading);
                RelativeLayout adContainer = nativeAdView.findViewById(R.id.mRelAdContainer);

                // A new ad card replaces the earlier one on each resume. It starts with the
                // loading layout shown and the content hidden.
                nativeContainer.removeAllViews();
                // Each resume replaces the earlier ad card with a new one. The card starts with
                // the loading layout shown and the content hidden, until an ad is bound.
                nativeContainer.addView(adView);
                loadingLayout.setVisibility(View.VISIBLE);
                adContainer.setVisibility(View.GONE);

                // A native ad held in the static NativeAdCache is reused across resumes and
                // instances, so it is shown at once without a new request.
                if (NativeAdCache.nativeAd != null) {
                    NativeAdCache.showNativeAd(NativeAdCache.nativeAd, nativeAdView, simpleName, analytics_, nativeContainer, adView, loadingLayout, adContainer);
                } else {
                    String adId = Activity_Launcher.remoteConfig.getString("native_id");
                    NativeAdLoaderBuilder builder = new NativeAdLoaderBuilder(ctx, adId);
                    AdLoaderDelegate delegate = builder.delegate;

                    // The loaded ad is handed, together with these same card views, to the
                    // listener, which fills them in.
                    builder.forNativeAd(new NativeAdLoadedListener(simpleName, analytics_, nativeAdView, nativeContainer, adView, loadingLayout, adContainer, 1));

                    VideoSettings videoSettingsBuilder = new VideoSettings();
                    // Video in the native ad starts muted.
                    videoSettingsBuilder.startMuted = true;
                    VideoSettings videoOptions = new VideoSettings(videoSettingsBuilder);
                    try {
                        delegate.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new VideoOptionsWrapper(videoOptions), false, 0, 0, false, 0));
                    } catch (RemoteException e) {
                        // A RemoteException is only logged; loading continues without these
                        // options.
                        AdLog.warn("Failed to specify native ad options", e);
                    }
                    // Load failures go to NativeAdFailedListener with the screen name and
                    // analytics.
                    builder.withAdListener(new NativeAdFailedListener(simpleName, analytics_,2));
                    try {
                        delegate.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new VideoOptionsWrapper(videoOptions), false, 2, 0, false, 0));
                    } catch (RemoteException e) {
                        AdLog.warn("Failed to specify native ad options", e);
                    }

                    NativeAdLoader adLoader = builder.build();
                    // NativeAdCache.nativeRequested is a static flag, so at most one request is
                    // sent across resumes and instances while it stays true. A later resume with no
                    // cached ad builds a loader but sends nothing.
                    if (!NativeAdCache.nativeRequested) {
                        AdRequestBuilder requestBuilder = new AdRequestBuilder();
                        adLoader.loadAd(new AdRequestData(requestBuilder));
                        // The "admob_native" request event is logged only when a request is
                        // actually sent.
                        AdEventLogger.logAdEvent("admob_native", "request", simpleName, analytics_);
                        NativeAdCache.nativeRequested = true;
                    }

                }
            } catch (Exception e) {
                // If a step after addView throws, the new card stays in place with its loading
                // layout showing.
                e.printStackTrace();
            }
        }
    }

    // Method to open the More Activity
    public final void openMoreActivity() {
        
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing More_Activity forward and clears the
        // activities above it, instead of stacking another copy; the screen change uses a fade.
        Intent intent = new Intent(this, More_Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    /**
     * Flag 0 asks for no optional package fields. The method returns -1 when the lookup fails.
     */
    public final int getVersionCode() {
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.i("MYLOG","NameNotFoundException: "+e.getMessage());
        }
        return pInfo != null ? pInfo.versionCode : -1;
    }

    // Method to open an Activity
    public final void openActivity(Class<?> cls) {
        // Same launch as openMoreActivity but for any class; it is the no-ad path of
        // navigateWithAd.
        Intent intent = new Intent(this, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}

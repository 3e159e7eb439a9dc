/*
 * Shows the details of one airport, picked by the "icao" intent extra, on a screen that also holds
 * a map and a banner slot. onCreate inflates the layout and stops with an exception if any
 * required view is absent. It then builds the binding, creates the progress dialog, HTTP client
 * and AirportInfo holder, and registers this activity for the map. Finally it starts InfoLoadTask
 * and wires the click listeners. onMapReady later stores the map, and onResume fills the banner
 * slot with either a native ad or a remote-config image on every resume.
 */
package flight.tracker.flighttracker.AirportAndAirlineInfo;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import maps.BinderProxy;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import app.listeners.CustomBannerClickListener;

import nativeads.NativeAdManager;

import app.dispatch.NativeAdCache;
import app.dispatch.AdEventLogger;

import okhttp3.OkHttpClient;

import flight.tracker.flighttracker.AppInfo.Activity_Launcher;
import flight.tracker.flighttracker.R;

import maps.MapReadyCallback;
import maps.MapReadyCallbackStub;
import maps.MapFragmentDelegate;
import maps.MapLifecycleHelper;
import maps.ParcelWriter;

import app.flightinfo.AirportInfo;
import app.flightinfo.DetailClickListener;
import app.flightinfo.InfoLoadTask;
import app.flightinfo.VisibilityUpdater;

import base.BaseActivity;

import bindings.BannerSlotBinding;

public class Activity_AirportDetail extends BaseActivity implements MapReadyCallback {
	/**
	 * Set from the intent in onCreate; it is null when the launching intent carries no "icao"
	 * extra.
	 */
	public String icaoCode;
	public BannerSlotBinding binding;
	public TextView nameText;
	public TextView locationText;
	public TextView countryText;
	public TextView stateText;
	public TextView cityText;
	public TextView postalText;
	public ImageView backButton;
	public TextView phoneText;
	public TextView websiteText;
	public TextView streetNumberText;
	public TextView streetNameText;
	public LinearLayout airportDetailsLayout;
	/**
	 * These three are created in onCreate before InfoLoadTask is built with this activity, so the
	 * task sees them already set.
	 */
	public ProgressDialog progressDialog;
	public OkHttpClient httpClient;
	public AirportInfo airportInfo;
	public static final int DEFAULT_FLAG = 0;
	/**
	 * Stays null until onMapReady runs, which can happen well after onCreate returns, so code that
	 * reads it must allow for null.
	 */
	public GoogleMap googleMap;

	@Override
	public final void onMapReady(GoogleMap googleMap) {
		this.googleMap = googleMap;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		View rootView;
		super.onCreate(savedInstanceState);
		// Inflated without a parent so the views can be checked before anything is shown;
		// setContentView attaches the tree once every check passes.
		rootView = getLayoutInflater().inflate(R.layout.airport_detail_activity, null, false);

		// Verify the layout contains every required view
		int missingId = R.id.airport_details_layout;
		// findChildViewById searches the descendants of rootView and returns null when the id is
		// absent, which sends control to the throw at the end.
		LinearLayout detailsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
		if (detailsLayout != null) {
			missingId = R.id.bannerAdsLayout;
			RelativeLayout bannerAdsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, missingId);
			if (bannerAdsLayout != null) {
				missingId = R.id.imgBackButton;
				// Only existence is checked here; the back button is looked up again with
				// findViewById after setContentView.
				if (((ImageView) ViewBindings.findChildViewById(rootView, missingId)) != null) {
					missingId = R.id.ivBannerAds;
					ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
					if (bannerImage != null) {
						missingId = R.id.mRelBottom;
						RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, missingId);
						if (bottomLayout != null) {
							missingId = R.id.mapCardLayout;
							if (((CardView) ViewBindings.findChildViewById(rootView, missingId)) != null) {
								missingId = R.id.titleBar;
								if (((RelativeLayout) ViewBindings.findChildViewById(rootView, missingId)) != null) {
									missingId = R.id.txtAirportCity;
									if (((TextView) ViewBindings.findChildViewById(rootView, missingId)) != null) {
										missingId = R.id.txtAirportCountry;
										if (((TextView) ViewBindings.findChildViewById(rootView, missingId)) != null) {
											missingId = R.id.txtAirportLocation;
											if (((TextView) ViewBindings.findChildViewById(rootView, missingId)) != null) {
												missingId = R.id.txtAirportName;
												if (((TextView) ViewBindings.findChildViewById(rootView, missingId)) != null) {
													missingId = R.id.txtAirportPhone;
													if (((TextView) ViewBindings.findChildViewById(rootView, missingId)) != null) {
														missingId = R.id.txtAirportPostal;
														if (((TextView) ViewBindings.findChildViewById(rootView, missingId)) != null) {
															missingId = R.id.txtAirportState;
															if (((TextView) ViewBindings.findChildViewById(rootView, missingId)) != null) {
																missingId = R.id.txtStreetName;
																if (((TextView) ViewBindings.findChildViewById(rootView, missingId)) != null) {
																	missingId = R.id.txtStreetNumber;
																	if (((TextView) ViewBindings.findChildViewById(rootView, missingId)) != null) {
																		missingId = R.id.txtTitle;
																		if (((TextView) ViewBindings.findChildViewById(rootView, missingId)) != null) {
																			missingId = R.id.txtWebsite;
																			if (((TextView) ViewBindings.findChildViewById(rootView, missingId)) != null) {
																				// Built only after every lookup passed. onResume
																				// reads mRelBottom and ivBannerAds from this
																				// binding.
																				this.binding = new BannerSlotBinding((RelativeLayout) rootView, bannerImage, bottomLayout);
																				setContentView(rootView);
																				icaoCode = getIntent().getStringExtra("icao");
																				progressDialog = new ProgressDialog(this);
																				httpClient = new OkHttpClient();
																				airportInfo = new AirportInfo();
																				SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
																				// Guards the map callback registration that follows
																				// with a main-thread check.
																				NativeAdCache.checkMainThread("getMapAsync must be called on the main thread.");
																				// Register the map callback now, or queue it until the map delegate exists
																				MapLifecycleHelper lifecycle = mapFragment.lifecycleHelper;
																				MapFragmentDelegate delegate = lifecycle.delegate;
																				if (delegate != null) {
																					try {
																						BinderProxy remote = delegate.remoteDelegate;
																						MapReadyCallbackStub callback = new MapReadyCallbackStub(this);
																						// The callback stub is written into the request
																						// parcel as a binder and sent to the remote delegate
																						// with request code 12.
																						Parcel parcel = remote.obtainRequest();
																						ParcelWriter.writeBinder(parcel, callback);
																						remote.sendRequest(parcel, 12);
																					} catch (RemoteException e) {
																						// Rethrown unchecked, so a failed registration ends
																						// onCreate instead of leaving the map silently
																						// without a callback.
																						throw new RuntimeRemoteException(e);
																					}
																				} else {
																					// Queued on the helper; this activity receives
																					// onMapReady later, once a delegate is available.
																					lifecycle.pendingCallbacks.add(this);
																				}
																				// These lookups depend on setContentView having run
																				// above; before it, findViewById would return null
																				// for all of them.
																				nameText = findViewById(R.id.txtAirportName);
																				locationText = findViewById(R.id.txtAirportLocation);
																				countryText = findViewById(R.id.txtAirportCountry);
																				stateText = findViewById(R.id.txtAirportState);
																				cityText = findViewById(R.id.txtAirportCity);
																				postalText = findViewById(R.id.txtAirportPostal);
																				phoneText = findViewById(R.id.txtAirportPhone);
																				websiteText = findViewById(R.id.txtWebsite);
																				streetNumberText = findViewById(R.id.txtStreetNumber);
																				streetNameText = findViewById(R.id.txtStreetName);
																				backButton = findViewById(R.id.imgBackButton);
																				airportDetailsLayout = findViewById(R.id.airport_details_layout);

																				// Uses the httpClient created above, so that
																				// assignment has to stay before this line.
																				InfoLoadTask dataTask = new InfoLoadTask(this, httpClient);
																				// All view fields are assigned before the task is
																				// created and started, so none of them is still null
																				// at that point.
																				dataTask.execute();

																				// Each listener gets this activity and a distinct
																				// integer (0 for back, 1 for phone, 2 for website),
																				// and DetailClickListener acts on that value.
																				backButton.setOnClickListener(new DetailClickListener(this,0));

																				phoneText.setOnClickListener(new DetailClickListener(this,1));

																				websiteText.setOnClickListener(new DetailClickListener(this,2));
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
		// Reached only when a lookup in the chain above returns null. Each id is assigned to missingId
		// before its check, so the message names the first missing view; a new required view must
		// follow the same pattern.
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
	}

	@Override
	public final void onResume() {
		// binding is non-null here because onCreate either assigned it or threw.
		super.onResume();
		try {
			// When the custom banner flag is false, the native ad is shown in the bottom area and
			// the image banner is hidden. The return skips the image setup below.
			if (!Activity_Launcher.remoteConfig.getBoolean("isCustomDetailBannerEnable")) {
				binding.mRelBottom.setVisibility(View.VISIBLE);
				binding.ivBannerAds.setVisibility(View.GONE);
				FrameLayout mAdContainer = findViewById(R.id.mAdContainer);
				// The container is looked up again on each resume, and its loading text view is
				// handed in with the inherited className and analytics fields.
				NativeAdManager.loadNativeAd(this, mAdContainer, (TextView) mAdContainer.findViewById(R.id.mTxtAdLoading), className, analytics, new VisibilityUpdater(mAdContainer, 3));
				return;
			}

			binding.ivBannerAds.setVisibility(View.VISIBLE);
			binding.mRelBottom.setVisibility(View.GONE);
			// The image location comes from the "customDetailBannerAdsImage" config string, so the
			// banner can change without an app update.
			AdEventLogger.loadImage(binding.ivBannerAds, Activity_Launcher.remoteConfig.getString("customDetailBannerAdsImage"));
			binding.ivBannerAds.setOnClickListener(new CustomBannerClickListener(7, this));

		} catch (Exception e) {
			// Any exception in either branch, such as a failed config read, leaves both banner
			// views hidden rather than half set up.
			binding.mRelBottom.setVisibility(View.GONE);
			binding.ivBannerAds.setVisibility(View.GONE);
		}
	}

	@Override
	public final void onBackPressed() {
		finish();
		// Called right after finish so the fade transition replaces the default exit animation.
		overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem menuItem) {
		if (menuItem.getItemId() == android.R.id.home) {
			// The toolbar home button finishes without the fade used by onBackPressed, and super
			// still supplies the return value.
			finish();
		}
		return super.onOptionsItemSelected(menuItem);
	}
}

/*
 * Shows an onboarding ViewPager with back, next and skip buttons and a three-dot indicator, but
 * only on the first launch. On later launches it starts Activity_Start and finishes, using a flag
 * in the PREFERENCES file. onCreate inflates the layout through inflateBinding, wires the buttons
 * and pager, and draws the dots for START_INDEX. On each resume, onResume uses remote config to
 * choose between a custom banner image and a native ad, and hides both if anything throws.
 */
package flight.tracker.flighttracker.OnBoarding;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.content.Context;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import nativeads.NativeAdManager;
import app.dispatch.AdEventLogger;
import app.flightinfo.VisibilityUpdater;
import appset.CallbackDispatcher;

import base.BaseActivity;

import androidx.viewbinding.ViewBindings;
import app.binding.NavigationBinding;
import app.listeners.CustomBannerClickListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import flight.tracker.flighttracker.AppInfo.Activity_Launcher;
import flight.tracker.flighttracker.AppInfo.Activity_Start;
import flight.tracker.flighttracker.R;

import onboarding.ButtonClickListener;
import onboarding.PageChangeListener;
import onboarding.SlidePagerAdapter;

public class NavigationActivity extends BaseActivity {

  /**
   * Page whose dot is highlighted on open; it must be below 3, the dot count in setupDots.
   */
  public  static final int START_INDEX;
  public  NavigationBinding binding;
  public FirebaseAnalytics analytics;
  public final String className=this.getClass().getSimpleName();

  /**
   * Rebuilt on every setupDots call; entry i is the i-th child of dotIndicator.
   */
  public TextView[] dots;

  public final PageChangeListener pageChangeListener=new PageChangeListener(this);


  public ViewPager viewPager;
  public LinearLayout dotIndicator;
  public Button backButton,skipButton,nextButton;

  static {
    START_INDEX = 0;
  }

  public  void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    binding = inflateBinding();
    setContentView((ConstraintLayout) binding.root);

    analytics=FirebaseAnalytics.getInstance(this);

    SharedPreferences preferences = getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE);
    // A missing key gives the empty string, which counts as a first run.
    String checkFirstTime = preferences.getString("FirstTimeInstall", "");

    // After finish() the rest of onCreate still runs, wiring views that are never shown.
    if (checkFirstTime.equals("Yes")){
            startActivity(new Intent(NavigationActivity.this, Activity_Start.class));
            finish();
            overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);


    }else{
      SharedPreferences.Editor editor = preferences.edit();
      editor.putString("FirstTimeInstall","Yes");
      // The flag is written before onboarding is finished, so leaving midway still skips
      // onboarding next time.
      editor.apply();
    }

    this.backButton = findViewById(R.id.backButton);
    this.skipButton = findViewById(R.id.skipButton);
    this.nextButton = findViewById(R.id.nextButton);

    new CallbackDispatcher(this.backButton);
    new CallbackDispatcher(this.skipButton);
    new CallbackDispatcher(this.nextButton);

    // Each button gets its own number (0 back, 1 next, 2 skip), so these must stay paired with
    // their buttons.
    this.backButton.setOnClickListener(new ButtonClickListener(this,0));
    this.nextButton.setOnClickListener(new ButtonClickListener(this,1));
    this.skipButton.setOnClickListener(new ButtonClickListener(this,2));

    this.viewPager = findViewById(R.id.slideViewPager);
    this.dotIndicator = findViewById(R.id.dotIndicator);

    SlidePagerAdapter adapter = new SlidePagerAdapter(this);
    this.viewPager.setAdapter(adapter);

    // Runs after dotIndicator is found, since setupDots clears and refills it.
    setupDots(START_INDEX);

    this.viewPager.addOnPageChangeListener(this.pageChangeListener);
  }

  // Inflates the layout and fails with the id of the first required view that is missing
  private NavigationBinding inflateBinding() {
    // Inflated with no parent and not attached, so the root gets its layout params only when
    // setContentView adds it.
    View rootView = getLayoutInflater().inflate(R.layout.activity_navigation, null, false);
    // missingId is moved forward just before each lookup, so on failure it names exactly the view
    // that came back null. The order is backButton, bannerAdsLayout, dotIndicator, ivBannerAds,
    // mRelBottom, nextButton, skipButton, slideViewPager.
    int missingId = R.id.backButton;
    Button back = (Button) ViewBindings.findChildViewById(rootView, R.id.backButton);
    if (back != null) {
      missingId = R.id.bannerAdsLayout;
      RelativeLayout bannerAdsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.bannerAdsLayout);
      if (bannerAdsLayout != null) {
        missingId = R.id.dotIndicator;
        LinearLayout indicator = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.dotIndicator);
        if (indicator != null) {
          missingId = R.id.ivBannerAds;
          ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBannerAds);
          if (bannerImage != null) {
            missingId = R.id.mRelBottom;
            RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.mRelBottom);
            if (bottomLayout != null) {
              missingId = R.id.nextButton;
              Button next = (Button) ViewBindings.findChildViewById(rootView, R.id.nextButton);
              if (next != null) {
                missingId = R.id.skipButton;
                AppCompatButton skip = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.skipButton);
                if (skip != null) {
                  missingId = R.id.slideViewPager;
                  ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.slideViewPager);
                  if (pager != null) {
                    return new NavigationBinding((ConstraintLayout) rootView, back, bannerAdsLayout, indicator, bannerImage,
                            bottomLayout, next, skip, pager);
                  }
                }
              }
            }
          }
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(missingId);
    // For example, if ivBannerAds is absent, missingId is R.id.ivBannerAds and the message ends
    // with its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }



  /**
   * Runs on every resume, so the banner image or native ad is loaded again each time the screen
   * comes back.
   */
  public void onResume() {
    super.onResume();
    try {
      // If remoteConfig is null or any step below throws, the catch hides both the banner image
      // and the bottom ad area.
      if (Activity_Launcher.remoteConfig.getBoolean("isCustomOnBoardBannerEnable")){
        ((ImageView) binding.ivBannerAds).setVisibility(View.VISIBLE);
        ((RelativeLayout) binding.mRelBottom).setVisibility(View.GONE);
        AdEventLogger.loadImage((ImageView) binding.ivBannerAds, Activity_Launcher.remoteConfig.getString("customOnBoardBannerAdsImage"));
        ((ImageView) binding.ivBannerAds).setOnClickListener(new CustomBannerClickListener(11,this));

      }else  {
    ((RelativeLayout) binding.mRelBottom).setVisibility(View.VISIBLE);
    ((ImageView) binding.ivBannerAds).setVisibility(View.GONE);

        // mAdContainer is looked up from the activity rather than the binding; a null result makes
        // the next lookup throw into the catch.
        FrameLayout frameLayout = findViewById(R.id.mAdContainer);
        TextView textView = frameLayout.findViewById(R.id.mTxtAdLoading);

        NativeAdManager.loadNativeAd(this,frameLayout,textView, className, analytics,new VisibilityUpdater(frameLayout,8));

      }
    } catch (Exception e) {
      ((RelativeLayout) binding.mRelBottom).setVisibility(View.GONE);
        ((ImageView) binding.ivBannerAds).setVisibility(View.GONE);
    }
  }

  /**
   * Recreates all three dots on each call, removing the old views first, then turns the dot at
   * index white and leaves the rest grey. An index outside 0 to 2 throws only after the grey dots
   * have been added.
   */
  public  void setupDots(int index) {
    this.dots = new TextView[3];
    this.dotIndicator.removeAllViews();
    int i = 0;
    while (true) {
      TextView[] textViewArr = this.dots;
      if (i >= textViewArr.length) {
        break;
      }
      textViewArr[i] = new TextView(this);
      // The entity renders as a bullet character, and the text size of 35 makes it large enough to
      // read as a dot.
      this.dots[i].setText(Html.fromHtml("&#8226", Html.FROM_HTML_MODE_LEGACY));
      this.dots[i].setTextSize(35.0f);
      this.dots[i].setTextColor(getResources().getColor(R.color.greytextcolor, getApplicationContext().getTheme()));
      this.dotIndicator.addView(this.dots[i]);
      i++;
    }
    this.dots[index].setTextColor(getResources().getColor(R.color.white, getApplicationContext().getTheme()));
  }




}

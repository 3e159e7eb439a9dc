/*
 * Shows a menu screen whose back button and four entries each get a MoreMenuClickListener, told
 * apart by the index passed with it: 0 for back, then 1 to 4 for search history, share, privacy
 * policy and rate us. Leaving with the Back key plays a fade.
 */
package flight.tracker.flighttracker.AppInfo;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import flight.tracker.flighttracker.R;

import app.listeners.MoreMenuClickListener;

public class More_Activity extends AppCompatActivity {
    public ImageView imgBackButton;
    public LinearLayout btnRateUs;
    public LinearLayout btnPrivacyPolicy;
    public LinearLayout btnShareApp;
    public LinearLayout btnSearchHistory;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the fade replaces the default closing animation.
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        imgBackButton = findViewById(R.id.imgBackButton);
        btnRateUs = findViewById(R.id.btnRateUs);
        btnPrivacyPolicy = findViewById(R.id.btnPrivacyPolicy);
        btnShareApp = findViewById(R.id.btnShareApp);
        btnSearchHistory = findViewById(R.id.btnSearchHistory);
        RelativeLayout bannerLayout = findViewById(R.id.banner_layout);
        // One listener class serves all five views; only the index handed to it differs, so each
        // index must stay paired with its view.
        imgBackButton.setOnClickListener(new MoreMenuClickListener(this, 0));
        btnSearchHistory.setOnClickListener(new MoreMenuClickListener(this, 1));
        btnShareApp.setOnClickListener(new MoreMenuClickListener(this, 2));
        btnPrivacyPolicy.setOnClickListener(new MoreMenuClickListener(this, 3));
        btnRateUs.setOnClickListener(new MoreMenuClickListener(this, 4));
    }
}

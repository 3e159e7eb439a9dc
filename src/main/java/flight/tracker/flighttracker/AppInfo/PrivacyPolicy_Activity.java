/*
 * Shows the privacy policy page in a WebView, with a back button handled by
 * StartOrBackClickListener and a fade when leaving with the Back key.
 */
package flight.tracker.flighttracker.AppInfo;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;

import app.listeners.StartOrBackClickListener;
import androidx.appcompat.app.AppCompatActivity;

import flight.tracker.flighttracker.R;

public class PrivacyPolicy_Activity extends AppCompatActivity {
    public ImageView imgBackButton;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        WebView webView = findViewById(R.id.webView);
        imgBackButton = findViewById(R.id.imgBackButton);
        // Scripts are enabled before loadUrl so the page's JavaScript runs on its first load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://policy.example/privacy");
        imgBackButton.setOnClickListener(new StartOrBackClickListener(9, this));
    }
}

/*
 * Shows the start screen where the user types a name, then moves to the home screen, either
 * directly or through an ad style chosen by remote config. onCreate inflates and checks the
 * layout, slides the input panel in, asks for notification permission on Android 13 and later,
 * pre-fills the name from stored preferences, and hands start-button clicks to
 * StartOrBackClickListener. showAdThenOpenHome either calls openHome itself or passes an
 * OpenHomeTask to one of three ad styles. openHome starts the home activity with the name as the
 * "username" extra and finishes this one. Request code 1001 links the permission request to its
 * result handler.
 */
package flight.tracker.flighttracker.AppInfo;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import app.binding.StartBinding;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import appset.CallbackDispatcher;

import base.BaseActivity;

import androidx.viewbinding.ViewBindings;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.dispatch.AdEventLogger;

import app.listeners.StartOrBackClickListener;

import flight.tracker.flighttracker.R;

import app.listeners.OpenHomeTask;

import storage.PreferenceStore;

public class Activity_Start extends BaseActivity {

    /**
     * Built in onCreate only after every required view was found, so once onCreate returns it is
     * never null.
     */
    public StartBinding binding;

    public Button btnStart;
    public EditText etName;

    public PreferenceStore prefs;

    public String username;

    /**
     * The remote config value "getStartNo" picks one of three ad styles, each passed a
     * OpenHomeTask with index 0, 1 or 2. Any other value skips the ad and opens the home screen
     * directly.
     */
    public static void showAdThenOpenHome(Activity_Start start, String username) {
        String StartNo = Activity_Launcher.remoteConfig.getString("getStartNo");
        String intentAdsUrl = Activity_Launcher.remoteConfig.getString("intentAdsUrl");

        // The match is on exact strings, so a value such as "01" or " 1" falls to the default and
        // opens home with no ad.
        switch (StartNo) {
            case "1":
                AdEventLogger.openAdsUrlStyleOne(start, intentAdsUrl, new OpenHomeTask(start, username, 0));
                break;
            case "2":
                AdEventLogger.openAdsUrlStyleTwo(start, intentAdsUrl, new OpenHomeTask(start, username, 1));
                break;
            case "3":
                AdEventLogger.openAdsUrlStyleThree(start, intentAdsUrl, new OpenHomeTask(start, username, 2));
                break;
            default:
                start.openHome(username);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bind the layout's views; a missing one is reported by its resource name
        View rootView = getLayoutInflater().inflate(R.layout.start_activity, null, false);
        // missingId is moved to each view's ID just before that view is looked up, so when a
        // lookup returns null the throw below names the first absent view; e.g. if etName is
        // absent, missingId is R.id.etName when control falls out of the nested ifs.
        int missingId = R.id.btnStart;
        AppCompatButton startButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnStart);
        if (startButton != null) {
            missingId = R.id.dicover_you;
            TextView discoverText = (TextView) ViewBindings.findChildViewById(rootView, R.id.dicover_you);
            if (discoverText != null) {
                missingId = R.id.etName;
                EditText nameInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.etName);
                if (nameInput != null) {
                    missingId = R.id.imgPlane;
                    ImageView planeImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgPlane);
                    if (planeImage != null) {
                        missingId = R.id.userInputLayout;
                        RelativeLayout userInputLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.userInputLayout);
                        if (userInputLayout != null) {
                            RelativeLayout root = (RelativeLayout) rootView;
                            binding = new StartBinding(root, startButton, discoverText, nameInput, planeImage, userInputLayout, 6);
                            setContentView(root);

                            // After setContentView(root) these lookups search the tree just bound,
                            // so they reach the views the binding already holds.
                            btnStart = findViewById(R.id.btnStart);
                            etName = findViewById(R.id.etName);

                            analytics = FirebaseAnalytics.getInstance(this);

                            Animation anim = AnimationUtils.loadAnimation(this, R.anim.slide_up);
                            ((RelativeLayout) binding.userInputLayout).startAnimation(anim);

                            // ✅ Request notification permission (Android 13+)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                // Posting notifications needs a runtime grant only from Android 13
                                // (TIRAMISU), so older versions skip this, and a permission
                                // already granted is not asked for again.
                                if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                                        != PackageManager.PERMISSION_GRANTED) {
                                    // 1001 must match the code checked in
                                    // onRequestPermissionsResult, or no result toast is shown.
                                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1001);
                                }
                            }

                            // Load saved username
                            prefs = new PreferenceStore(Activity_Start.this);
                            // The empty default makes a missing key act like no saved name,
                            // leaving the field as the layout set it.
                            String savedUser = prefs.preferences.getString("user_name", "");
                            if (!savedUser.isEmpty()) {
                                etName.setText(savedUser);
                            }

                            new CallbackDispatcher(btnStart);
                            btnStart.setOnClickListener(new StartOrBackClickListener(8, this));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns missingId into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    public final void openHome(String username) {
        Intent intent = new Intent(getApplicationContext(), Activity_Home.class);
        intent.putExtra("username", username);
        startActivity(intent);
        // finish takes this screen off the back stack, so Back from home does not return here; the
        // transition call then swaps the default animation for a fade.
        finish();
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001) {
            // An empty grantResults, as when the request is interrupted, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Notification permission granted!", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Notification permission denied!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}

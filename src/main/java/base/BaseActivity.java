package base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Common base of the app's screens: the screen name and analytics every ad and event call passes
 * on, and the one loading dialog the data screens show while a request runs.
 */
public class BaseActivity extends AppCompatActivity {

    public String className;
    public FirebaseAnalytics analytics;
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        className = getClass().getSimpleName();
        analytics = FirebaseAnalytics.getInstance(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
    }

    public void showProgress() {
        progressDialog.setTitle("Loading..");
        progressDialog.setMessage("Please Wait.....");
        progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }
}

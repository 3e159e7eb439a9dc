package flight.tracker.flighttracker.FlightSchedule;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import binding.ViewFinder;

import butterknife.Unbinder;

import flight.tracker.flighttracker.R;

/**
 * Only webView is assigned to the target. The progress bar lookup result is not kept.
 */
public class Activity_FlightRadar_ViewBinding implements Unbinder {
  public Activity_FlightRadar_ViewBinding(Activity_FlightRadar target, View view) {
    target.webView = ViewFinder.findRequiredView(view, R.id.webView, "field 'webView'", WebView.class);
    ViewFinder.findRequiredView(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }
}

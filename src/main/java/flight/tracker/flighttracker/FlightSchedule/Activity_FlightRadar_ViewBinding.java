/*
 * Binds the WebView by id onto an Activity_FlightRadar, and checks that the progress bar exists
 * with the right type without storing it. unbind clears the WebView and the target, and throws on
 * a second call.
 */
package flight.tracker.flighttracker.FlightSchedule;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import flight.tracker.flighttracker.R;

public class Activity_FlightRadar_ViewBinding implements Unbinder {
  private Activity_FlightRadar target;

  public Activity_FlightRadar_ViewBinding(Activity_FlightRadar target, View view) {
    this.target = target;
    target.webView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'webView'", WebView.class);
    Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.webView = null;
    target = null;
  }
}

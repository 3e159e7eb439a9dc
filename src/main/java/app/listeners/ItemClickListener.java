package app.listeners;

import android.view.View;

/**
 * A row of one of the app's lists was tapped.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}

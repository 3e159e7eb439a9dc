/*
 * Handles taps on the search history screen, with each instance doing one fixed action chosen by
 * the integer given when it is built. Clear-all builds a confirmation dialog on the activity and
 * wires its two buttons to new instances of this class. One of those only dismisses the dialog;
 * the other deletes every row of the history table, reloads the list and swaps in a fresh adapter.
 * The tab actions restyle the three filter tabs and call the activity's filter with a type string.
 * All state lives on the activity, so the dismiss actions rely on clear-all having stored the
 * dialog first.
 */
package app.history;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;
import android.view.Window;
import android.graphics.Typeface;

import appset.CallbackDispatcher;

import flight.tracker.flighttracker.R;
import flight.tracker.flighttracker.RecentFindFlightInfo.Activity_SearchHistory;

import app.flightinfo.ResultsAdapter;

public final class HistoryClickListener implements View.OnClickListener {
    /**
     * Fixed for the life of the listener; the switch in onClick reads nothing else to pick its
     * branch.
     */
    public final int action;
    public final Activity_SearchHistory activity;

    public HistoryClickListener(Activity_SearchHistory activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    // 0: ask to clear all, 1: back, 2-4: select a filter tab, 5: cancel dialog, other: clear history
    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                // With no entries no dialog is made and only a toast shows, so activity.dialog
                // keeps whatever it held before.
                if(this.activity.entries.size() > 0) {
                    this.activity.dialog = new Dialog(this.activity);
                    // The feature must be requested before setContentView, or the call throws.
                    this.activity.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    this.activity.dialog.setContentView(R.layout.clear_all_dialog);
                    this.activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Not cancelable, so the back key or a tap outside cannot close it; only the
                    // two buttons end the dialog.
                    this.activity.dialog.setCancelable(false);
                    this.activity.dialog.show();
                    ((Button)this.activity.dialog.findViewById(R.id.btnNo)).setOnClickListener(new HistoryClickListener(this.activity, 5));
                    ((Button)this.activity.dialog.findViewById(R.id.btnYes)).setOnClickListener(new HistoryClickListener(this.activity, 6));
                    // Each button is passed to CallbackDispatcher after its click listener is set;
                    // the created objects are not kept here.
                    new CallbackDispatcher((Button)this.activity.dialog.findViewById(R.id.btnYes));
                    new CallbackDispatcher((Button)this.activity.dialog.findViewById(R.id.btnNo));
                }
                else {
                    Toast.makeText(this.activity, "No Search History", Toast.LENGTH_SHORT).show();
                }
                return;
            case 1:
                this.activity.onBackPressed();
                return;
            case 2:
                // The chosen tab gets the selected drawable, white text and bold style. The other
                // two are reset to no background, muted text and normal style.
                this.activity.allTab.setBackground(this.activity.getResources().getDrawable(R.drawable.tab_selected));
                this.activity.allTab.setTextColor(Color.parseColor("#FFFFFF"));
                this.activity.allTab.setTypeface(this.activity.allTab.getTypeface(), Typeface.BOLD);
                this.activity.routeTab.setBackground(null);
                this.activity.routeTab.setTextColor(Color.parseColor("#A6A9BAD9"));
                this.activity.routeTab.setTypeface(this.activity.allTab.getTypeface(), Typeface.NORMAL);
                this.activity.numberTab.setBackground(null);
                this.activity.numberTab.setTextColor(Color.parseColor("#A6A9BAD9"));
                this.activity.numberTab.setTypeface(this.activity.allTab.getTypeface(), Typeface.NORMAL);
                // The all tab passes an empty string, while the route and number tabs pass their
                // own type strings.
                Activity_SearchHistory.filterHistory(this.activity, "");
                return;
            case 3:
                this.activity.routeTab.setBackground(this.activity.getResources().getDrawable(R.drawable.tab_selected));
                this.activity.routeTab.setTextColor(Color.parseColor("#FFFFFF"));
                this.activity.routeTab.setTypeface(this.activity.allTab.getTypeface(), Typeface.BOLD);
                this.activity.allTab.setBackground(null);
                this.activity.allTab.setTextColor(Color.parseColor("#A6A9BAD9"));
                this.activity.allTab.setTypeface(this.activity.allTab.getTypeface(), Typeface.NORMAL);
                this.activity.numberTab.setBackground(null);
                this.activity.numberTab.setTextColor(Color.parseColor("#A6A9BAD9"));
                this.activity.numberTab.setTypeface(this.activity.allTab.getTypeface(), Typeface.NORMAL);
                Activity_SearchHistory.filterHistory(this.activity, "SearchByRoute");
                return;
            case 4:
                this.activity.numberTab.setBackground(this.activity.getResources().getDrawable(R.drawable.tab_selected));
                this.activity.numberTab.setTextColor(Color.parseColor("#FFFFFF"));
                this.activity.numberTab.setTypeface(this.activity.allTab.getTypeface(), Typeface.BOLD);
                this.activity.allTab.setBackground(null);
                this.activity.allTab.setTextColor(Color.parseColor("#A6A9BAD9"));
                this.activity.allTab.setTypeface(this.activity.allTab.getTypeface(), Typeface.NORMAL);
                this.activity.routeTab.setBackground(null);
                this.activity.routeTab.setTextColor(Color.parseColor("#A6A9BAD9"));
                this.activity.routeTab.setTypeface(this.activity.allTab.getTypeface(), Typeface.NORMAL);
                Activity_SearchHistory.filterHistory(this.activity, "SearchByNo");
                return;
            // Action 5 is the No button: it closes the dialog and leaves the stored history
            // untouched.
            case 5:
                this.activity.dialog.dismiss();
                return;
            // Any action outside 0 to 5 lands here, and the Yes button is built with 6. A null
            // where clause and null arguments make delete remove every row of the table.
            default:
                this.activity.dialog.dismiss();
                this.activity.historyStore.getWritableDatabase().delete("tbl_search_history", null, null);
                // The list is read back from the database instead of being emptied in memory, so
                // what is shown matches what is stored.
                this.activity.entries = this.activity.historyStore.getSearchHistory();
                if(this.activity.entries.size() > 0) {
                    // The empty view shows only when no rows remain.
                    this.activity.emptyView.setVisibility(View.GONE);
                }
                else {
                    this.activity.emptyView.setVisibility(View.VISIBLE);
                }

                // A new adapter is built over the reloaded list and set on the recycler view, so
                // the rows drawn come from the fresh query.
                this.activity.adapter = new ResultsAdapter(this.activity, this.activity.entries, this.activity, 3);
                this.activity.recyclerView.setAdapter(this.activity.adapter);
                return;
        }
    }
}

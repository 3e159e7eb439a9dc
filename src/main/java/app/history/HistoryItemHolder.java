/*
 * Binds one search history row for a RecyclerView and sends clicks on its card to the adapter's
 * listener. The constructor finds the history image and the from, to, date-time and type text
 * views, so the adapter can set them when binding. It also makes this holder the card layout's
 * click handler. A click reports the tapped view together with the holder's adapter position at
 * that moment.
 */
package app.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import flight.tracker.flighttracker.R;

import app.flightinfo.ResultsAdapter;

public final class HistoryItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ResultsAdapter adapter;
    public final ImageView historyImage;
    public final TextView fromText;
    public final TextView toText;
    public final TextView dateTimeText;
    public final TextView typeText;

    public HistoryItemHolder(ResultsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        CardView mainCardLayout = view.findViewById(R.id.mainCardLayout);
        historyImage = view.findViewById(R.id.imgHistory);
        fromText = view.findViewById(R.id.txtFrom);
        toText = view.findViewById(R.id.txtTo);
        dateTimeText = view.findViewById(R.id.txtDateTime);
        typeText = view.findViewById(R.id.txtType);
        mainCardLayout.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // Reading the position when the click happens, not at bind time, keeps it correct after
        // items are inserted or removed.
        this.adapter.listener.onItemClick(view, getAdapterPosition());
    }
}

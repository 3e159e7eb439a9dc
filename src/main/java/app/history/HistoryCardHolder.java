/*
 * Holds the views of one history card in a RecyclerView row and passes taps on the card to the
 * adapter's listener. The constructor looks up the image and four text views once, so binding code
 * can fill them directly. It also registers this holder as the click handler of the card layout.
 * onClick then hands the listener the tapped view and the row's current adapter position.
 */
package app.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import flight.tracker.flighttracker.R;

import app.flightinfo.ResultsAdapter;

public final class HistoryCardHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ResultsAdapter adapter;
    public final ImageView historyImage;
    public final TextView fromText;
    public final TextView toText;
    public final TextView dateTimeText;
    public final TextView typeText;

    public HistoryCardHolder(ResultsAdapter adapter, View view) {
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
        // The position is read at tap time rather than stored when the row was bound, so it stays
        // right after rows shift.
        this.adapter.listener.onItemClick(view, getAdapterPosition());
    }
}

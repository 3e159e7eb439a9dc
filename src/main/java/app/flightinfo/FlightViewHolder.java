package app.flightinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flight.tracker.flighttracker.R;

/**
 * Row of the related-flights list, used by ResultsAdapter in mode 1. Only relativeMainView takes
 * clicks, and a click passes the view and its position to the adapter's listener.
 */
public final class FlightViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ResultsAdapter adapter;
    public final TextView flightName;
    public final TextView flightFrom;
    public final TextView flightTo;
    public final ImageView airlineLogo;

    public FlightViewHolder(ResultsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        flightName = view.findViewById(R.id.txtFlightName);
        flightFrom = view.findViewById(R.id.txtFlightFrom);
        flightTo = view.findViewById(R.id.txtFlightTo);
        airlineLogo = view.findViewById(R.id.imgAirlineLogo);
        RelativeLayout mainView = view.findViewById(R.id.relativeMainView);
        mainView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onItemClick(view, getAdapterPosition());
    }
}

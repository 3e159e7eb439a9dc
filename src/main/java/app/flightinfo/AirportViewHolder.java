/*
 * Holds the four text views of an airport row and forwards taps on its main layout to the
 * adapter's clickListener. The constructor also hands its shimmer layout to the adapter by
 * assigning adapter.loadingLayout, then starts that shimmer.
 */
package app.flightinfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flight.tracker.flighttracker.R;

public final class AirportViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final AirportAdapter adapter;
    public final TextView airportName;
    public final TextView airportState;
    public final TextView airportCountry;
    public final TextView airportCity;

    public AirportViewHolder(AirportAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        airportName = view.findViewById(R.id.txtAirportName);
        airportState = view.findViewById(R.id.txtAirportState);
        airportCountry = view.findViewById(R.id.txtAirportCountry);
        LinearLayout mainView = view.findViewById(R.id.linearMainView);
        // Overwritten by every new holder, so loadingLayout ends up pointing at the newest row's
        // shimmer.
        adapter.loadingLayout = view.findViewById(R.id.shimmerLayout);
        airportCity = view.findViewById(R.id.txtAirportCity);
        mainView.setOnClickListener(this);
        // Reads the adapter field just set, which at this moment is this row's own shimmer.
        adapter.loadingLayout.startShimmer();
    }

    @Override
    public final void onClick(View view) {
        // Forwards the click to the adapter's clickListener with the row's position.
        adapter.clickListener.onItemClick(view, getAdapterPosition());
    }
}

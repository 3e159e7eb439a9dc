/*
 * Shows a list of airports, one row per AirportItem with its name, state, country and city, and
 * hands row clicks to the airport activity. Each new AirportViewHolder writes its shimmer layout
 * into loadingLayout, so that field holds the shimmer of the most recently created row.
 */
package app.flightinfo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ItemClickListener;

import com.facebook.shimmer.ShimmerFrameLayout;

import flight.tracker.flighttracker.AirportAndAirlineInfo.Activity_Airport;
import flight.tracker.flighttracker.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Single view type. Every element of items must be an AirportItem, or onBindViewHolder throws on
 * the cast.
 */
public final class AirportAdapter extends RecyclerView.Adapter<AirportViewHolder> {

    public List items;
    public ShimmerFrameLayout loadingLayout;
    public final ItemClickListener clickListener;

    /**
     * The activity serves as the ItemClickListener, so rows report clicks back to it.
     */
    public AirportAdapter(ArrayList items, Activity_Airport listener) {
        this.items = items;
        clickListener = listener;
    }

    @Override
    public final AirportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AirportViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_airport, null, false));
    }

    @Override
    public final void onBindViewHolder(AirportViewHolder holder, int position) {
        // Only the four text fields are bound; the item's code is not shown in the row.
        holder.airportName.setText(((AirportItem) items.get(position)).name);
        holder.airportState.setText(((AirportItem) items.get(position)).state);
        holder.airportCountry.setText(((AirportItem) items.get(position)).country);
        holder.airportCity.setText(((AirportItem) items.get(position)).city);
    }

    @Override
    public final int getItemCount() {
        // The constructor keeps the caller's list reference, so the count follows any later
        // changes to that list.
        return items.size();
    }
}

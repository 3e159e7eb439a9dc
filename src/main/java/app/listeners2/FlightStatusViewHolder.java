/*
 * Holds the eleven text views of one flight-status row, found once when the holder is built and
 * left public so the owning adapter can set their text. It also forwards a click anywhere on the
 * row to the adapter's listener, together with the row's current position.
 */
package app.listeners2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.flightinfo.ResultsAdapter;

import flight.tracker.flighttracker.R;

/**
 * Row of the flight-status list, used by ResultsAdapter in mode 2. A click on the row passes the
 * view and its position to the adapter's listener.
 */
public final class FlightStatusViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Kept only so a click can reach the adapter's listener. The holder never changes the adapter.
     */
    public final ResultsAdapter adapter;
    public final TextView flightName;
    public final TextView flightNumber;
    public final TextView dateText;
    public final TextView originCode;
    public final TextView originCity;
    public final TextView destinationCode;
    public final TextView destinationCity;
    public final TextView scheduledDepartureText;
    public final TextView estimatedDepartureText;
    public final TextView scheduledArrivalText;
    public final TextView actualArrivalText;

    /**
     * Each findViewById runs once here instead of on every bind. A row layout without one of these
     * ids leaves that field null.
     */
    public FlightStatusViewHolder(ResultsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        flightName = view.findViewById(R.id.txtFlightName);
        flightNumber = view.findViewById(R.id.txtFlightNumber);
        dateText = view.findViewById(R.id.txtDate);
        originCode = view.findViewById(R.id.txtOriginCode);
        originCity = view.findViewById(R.id.txtOriginCity);
        destinationCode = view.findViewById(R.id.txtDestinationCode);
        destinationCity = view.findViewById(R.id.txtDestinationCity);
        scheduledDepartureText = view.findViewById(R.id.txtScheduledDeparture);
        estimatedDepartureText = view.findViewById(R.id.txtEstimatedDeparture);
        scheduledArrivalText = view.findViewById(R.id.txtScheduledArrival);
        actualArrivalText = view.findViewById(R.id.txtActualArrival);
        // Registering the holder on the root view makes the whole row the click target, not just
        // one text.
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // The position is read at click time, not stored at bind time. A row that was recycled or
        // moved therefore reports where it sits now.
        adapter.listener.onItemClick(view, getAdapterPosition());
    }
}

/*
 * Binds one airline row's views and sends its clicks to the list adapter's listener. The
 * constructor looks up the name, code and logo views once, so ResultsAdapter can fill them in
 * onBindViewHolder, and starts the row's shimmer effect as soon as the row is built.
 */
package app.flightinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import flight.tracker.flighttracker.R;

public final class AirlineViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ResultsAdapter adapter;
    public final TextView airlineName;
    public final TextView airlineCode;
    public final ImageView airlineLogo;

    public AirlineViewHolder(ResultsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        airlineName = view.findViewById(R.id.txtAirlineName);
        airlineCode = view.findViewById(R.id.txtCode);
        airlineLogo = view.findViewById(R.id.imgAirlineLogo);
        ShimmerFrameLayout shimmerFrameLayout = view.findViewById(R.id.shimmerLayout);
        RelativeLayout mainView = view.findViewById(R.id.relativeMainView);
        // Only relativeMainView takes clicks. A click passes the view and its position to the adapter's
        // listener.
        mainView.setOnClickListener(this);
        shimmerFrameLayout.startShimmer();
    }

    @Override
    public final void onClick(View view) {
        // getAdapterPosition() is read at click time, so the position matches the row's current
        // place in the adapter.
        adapter.listener.onItemClick(view, getAdapterPosition());
    }
}

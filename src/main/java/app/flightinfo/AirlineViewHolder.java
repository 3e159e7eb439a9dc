package app.flightinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.c1_2;

import com.facebook.shimmer.ShimmerFrameLayout;

import flight.tracker.flighttracker.R;

/**
 * Row of the airline list, used by ResultsAdapter in mode 0.
 */
public final class AirlineViewHolder extends c1_2 implements View.OnClickListener {

    public final ResultsAdapter adapter;
    public final TextView airlineName;
    public final TextView airlineCode;
    public final ImageView airlineLogo;

    public AirlineViewHolder(ResultsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        airlineName = (TextView) view.findViewById(R.id.txtAirlineName);
        airlineCode = (TextView) view.findViewById(R.id.txtCode);
        airlineLogo = (ImageView) view.findViewById(R.id.imgAirlineLogo);
        ShimmerFrameLayout shimmerFrameLayout = view.findViewById(R.id.shimmerLayout);
        RelativeLayout mainView = view.findViewById(R.id.relativeMainView);
        // Only relativeMainView takes clicks. A click passes the view and f() to the adapter's
        // listener.
        mainView.setOnClickListener(this);
        shimmerFrameLayout.b();
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onItemClick(view, this.f());
    }
}

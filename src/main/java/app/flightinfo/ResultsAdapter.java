/*
 * Backs four RecyclerView lists with one adapter, switching on mode in each callback: airline
 * rows, related-flight rows, flight-status cards and search-history entries. The items list must
 * hold the type the mode expects (AirlineItem, FlightItem, FlightStatusItem or
 * SearchHistoryEntry), since each bind casts without checking. Row clicks reach listener through
 * the holders, and formatTime turns stored timestamps into clock times for status cards. Only mode
 * 3 reports more than one view type, and the history branches of onCreateViewHolder and
 * onBindViewHolder rely on that type to pick the layout and holder.
 */
package app.flightinfo;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.history.HistoryCardHolder;
import app.history.HistoryItemHolder;
import app.history.SearchHistoryEntry;
import app.listeners.ItemClickListener;
import app.listeners2.FlightStatusItem;
import app.listeners2.FlightStatusViewHolder;

import flight.tracker.flighttracker.R;
import flight.tracker.flighttracker.app.FlightDataHost;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

// Mode selects the list: 0 airlines, 1 related flights, 2 flight status, otherwise search history.
public final class ResultsAdapter extends RecyclerView.Adapter {

    /**
     * Read by every holder, which calls it with the clicked view and the adapter position.
     */
    public final ItemClickListener listener;
    public final Context context;
    public List items;
    public final int mode;

    /**
     * The list reference is kept, so getItemCount follows later changes made through it.
     */
    public ResultsAdapter(Context context, List items, ItemClickListener listener, int mode) {
        this.mode = mode;
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Parses "dd/MMM/yyyy hh:mm a" with English month names and keeps only the 12-hour time, so a
     * value ending "09:05 PM" becomes "09:05 PM". Any parse failure, null input included, prints
     * the stack trace and returns "N/A".
     */
    public static String formatTime(String ts) {
        try {
            SimpleDateFormat inSDF = new SimpleDateFormat("dd/MMM/yyyy hh:mm a", Locale.ENGLISH);
            // The output pattern uses the device's default locale, so the AM/PM marker follows it.
            SimpleDateFormat outSDF = new SimpleDateFormat("hh:mm a");
            Date incomingDate = inSDF.parse(ts);
            return outSDF.format(incomingDate);
        } catch (Exception e) {
            e.printStackTrace();
            return "N/A";
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                // Modes 0 to 2 inflate with no parent and ignore viewType, since in those modes
                // getItemViewType only returns 0.
                return new AirlineViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_airline, null, false));
            case 1:
                return new FlightViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_airline_related_flight, null, false));
            case 2:
                return new FlightStatusViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_flight_status, null, false));
            default:
                // Inflates from the adapter's context and against parent without attaching, so the
                // row takes the parent's layout parameters.
                LayoutInflater mInflater = LayoutInflater.from(context);
                RecyclerView.ViewHolder mHolder;
                // viewType 0 is a route search and anything else a flight-number search, matching
                // getItemViewType().
                if (viewType == 0) {
                    View v = mInflater.inflate(R.layout.search_history_route_layout, parent, false);
                    mHolder = new HistoryItemHolder(this, v);
                } else {
                    View v = mInflater.inflate(R.layout.search_history_number_layout, parent, false);
                    mHolder = new HistoryCardHolder(this, v);
                }
                return mHolder;
        }
    }

    @Override
    public final int getItemViewType(int position) {
        switch (this.mode) {
            case 3:
                // Any type other than "SearchByRoute" counts as a number search; the type must be
                // non-null for equals to be called.
                return !((SearchHistoryEntry) items.get(position)).type.equals("SearchByRoute")
                        ? 1
                        : 0;
            default:
                return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
                AirlineViewHolder airlineViewHolder = (AirlineViewHolder) holder;
                airlineViewHolder.airlineName.setText(((AirlineItem) items.get(position)).name);
                airlineViewHolder.airlineCode.setText(((AirlineItem) items.get(position)).code);
                // The logo key is appended to a fixed image path and passed through
                // FlightDataHost.url; the plane icon shows while loading and also if loading
                // fails.
                Glide.with(context)
                        .load(FlightDataHost.url("https://res.cloudinary.com/wego/w_70,h_70,f_auto,fl_lossy,q_80/v20190207/flights/airlines_square/" + ((AirlineItem) items.get(position)).logoCode + ".png"))
                        .apply(new RequestOptions().placeholder(R.drawable.ic_plane).error(R.drawable.ic_plane)).into(airlineViewHolder.airlineLogo);
                break;
            case 1:
                FlightViewHolder flightViewHolder = (FlightViewHolder) holder;
                // Shows the number and airline joined by " - ", then "Town (ABC)" style text for
                // origin and destination.
                flightViewHolder.flightName.setText(((FlightItem) items.get(position)).number + " - " + ((FlightItem) items.get(position)).airline);
                flightViewHolder.flightFrom.setText(((FlightItem) items.get(position)).originCity + " (" + ((FlightItem) items.get(position)).originCode + ")");
                flightViewHolder.flightTo.setText(((FlightItem) items.get(position)).destinationCity + " (" + ((FlightItem) items.get(position)).destinationCode + ")");
                // The logo file name is built from the ICAO code that FlightFetchTask copied from
                // the activity.
                Glide.with(context)
                        .load(FlightDataHost.url("https://www.flightradar24.com/static/images/data/operators/" + ((FlightItem) items.get(position)).icao + "_logo0.png"))
                        .apply(new RequestOptions().placeholder(R.drawable.ic_plane).error(R.drawable.ic_plane)).into(flightViewHolder.airlineLogo);
                break;
            case 2:
                FlightStatusViewHolder flightStatusViewHolder = (FlightStatusViewHolder) holder;
                flightStatusViewHolder.flightName.setText(((FlightStatusItem) items.get(position)).airlineName);
                flightStatusViewHolder.flightNumber.setText(((FlightStatusItem) items.get(position)).flightNumber);

                // The scheduled departure supplies both the card's date here and the departure
                // time below.
                String date = ((FlightStatusItem) items.get(position)).scheduledDeparture;
                // The date part is reformatted to "dd MMM yyyy" with default-locale month names; a
                // value that does not parse, "N/A" included, shows "N/A".
                SimpleDateFormat outSDF = new SimpleDateFormat("dd MMM yyyy");

                try {
                    SimpleDateFormat inSDF = new SimpleDateFormat("dd/MMM/yyyy hh:mm a", Locale.ENGLISH);
                    Date incomingDate = inSDF.parse(date);
                    date = outSDF.format(incomingDate);

                } catch (Exception e) {
                    e.printStackTrace();
                    date = "N/A";
                }

                flightStatusViewHolder.dateText.setText(date);
                // originCity must contain "(": "Town (ABC)" splits into "Town " and "ABC)", shown
                // as "Town " and "(ABC)". Without "(" the [1] index throws.
                String[] origin = ((FlightStatusItem) items.get(position)).originCity.split("\\(");
                flightStatusViewHolder.originCode.setText("(" + origin[1]);
                flightStatusViewHolder.originCity.setText(origin[0]);

                // Same split as the origin, with the same need for a "(" in the value.
                String[] destination = ((FlightStatusItem) items.get(position)).destinationCity.split("\\(");
                flightStatusViewHolder.destinationCode.setText("(" + destination[1]);
                flightStatusViewHolder.destinationCity.setText(destination[0]);

                // Checking "N/A" first skips the parse. formatTime would return "N/A" anyway,
                // after printing a stack trace.
                String text = ((FlightStatusItem) items.get(position)).scheduledDeparture
                        .equals("N/A") ? "N/A" : formatTime(((FlightStatusItem) items.get(position)).scheduledDeparture);
                flightStatusViewHolder.scheduledDepartureText.setText(text);

                text = ((FlightStatusItem) items.get(position)).actualDeparture
                        .equals("N/A") ? "N/A" : formatTime(((FlightStatusItem) items.get(position)).actualDeparture);
                flightStatusViewHolder.estimatedDepartureText.setText(text);

                text = ((FlightStatusItem) items.get(position)).scheduledArrival
                        .equals("N/A") ? "N/A" : formatTime(((FlightStatusItem) items.get(position)).scheduledArrival);
                flightStatusViewHolder.scheduledArrivalText.setText(text);

                text = ((FlightStatusItem) items.get(position)).estimatedArrival
                        .equals("N/A") ? "N/A" : formatTime(((FlightStatusItem) items.get(position)).estimatedArrival);
                flightStatusViewHolder.actualArrivalText.setText(text);
                break;
            default:
                // The cast sits outside the try, so an item that is not a SearchHistoryEntry
                // throws instead of being logged.
                SearchHistoryEntry history = (SearchHistoryEntry) items.get(position);

                try {
                    // The branch must agree with the holder chosen in onCreateViewHolder(). Values
                    // split on "##", so "A##B" shows A and B. A missing "##" or a holder mismatch
                    // throws, and the exception is only logged, leaving the row partly bound.
                    if (holder.getItemViewType() == 0) {
                        HistoryItemHolder itemHolder = (HistoryItemHolder) holder;
                        itemHolder.historyImage.setImageResource(R.drawable.ic_route_history);
                        String[] route = history.value.split("##");
                        itemHolder.fromText.setText(route[0]);
                        itemHolder.toText.setText(route[1]);
                        // Concatenating with "" turns dateTime into text whatever its type.
                        itemHolder.dateTimeText.setText("" + history.dateTime);
                        itemHolder.typeText.setText(history.type);
                    } else {
                        HistoryCardHolder numberHolder = (HistoryCardHolder) holder;
                        numberHolder.historyImage.setImageResource(R.drawable.btn_by_flight_number);
                        String[] number = history.value.split("##");
                        numberHolder.fromText.setText(number[0]);
                        numberHolder.toText.setText(number[1]);
                        numberHolder.dateTimeText.setText("" + history.dateTime);
                        numberHolder.typeText.setText(history.type);
                    }
                } catch (Exception e) {
                    Log.d("=====", "onBindViewHolder: " + e.getMessage().toString());
                }
                break;
        }
    }

    @Override
    public final int getItemCount() {
        // Every mode returns the full list size, so each item maps to exactly one row.
        switch (this.mode) {
            case 3:
                return items.size();
            case 2:
                return items.size();
            case 1:
                return items.size();
            default:
                return items.size();
        }
    }
}

/*
 * Filters an activity's loaded list as the user types and pushes the matches into that activity's
 * adapter. Mode 0 matches airlines by name, logoCode or code. Any other mode treats the target as
 * the airport activity and matches by city, country, name or state. Each keystroke rebuilds the
 * filtered list from the full list with a case-insensitive substring test, so the result never
 * depends on the previous text. The filtered list is stored on the activity and also handed to its
 * adapter.
 */
package app.flightinfo;

import android.text.Editable;
import android.text.TextWatcher;

import flight.tracker.flighttracker.AirportAndAirlineInfo.Activity_AirlineDetail;
import flight.tracker.flighttracker.AirportAndAirlineInfo.Activity_Airport;

import java.util.ArrayList;
import java.util.Iterator;

import base.BaseActivity;

public final class SearchTextWatcher implements TextWatcher {
    /**
     * 0 selects the airline screen. Any other value casts target to the airport activity, so the
     * mode and the activity passed in must agree.
     */
    public final int mode;
    public final BaseActivity target;

    public SearchTextWatcher(BaseActivity activity, int mode) {
        this.mode = mode;
        this.target = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        BaseActivity baseActivity = this.target;
        switch (mode) {
            case 0:
                Activity_AirlineDetail activity_AirlineDetail = (Activity_AirlineDetail) baseActivity;
                // Airline filtering waits until editTextAirlineName exists. Empty text matches every
                // airline, because contains("") is true.
                if (activity_AirlineDetail.editTextAirlineName != null) {
                    String filterText = editable.toString();
                    activity_AirlineDetail.filteredAirlines = new ArrayList();
                    Iterator it = activity_AirlineDetail.allAirlines.iterator();
                    while (it.hasNext()) {
                        AirlineItem airlineItem = (AirlineItem) it.next();
                        // Example: typing AIR keeps an airline named Air X, and also one whose
                        // code contains air in any case. toLowerCase uses the default locale, and
                        // each field must be non-null or the loop throws.
                        if (airlineItem.name.toLowerCase().contains(filterText.toLowerCase()) || airlineItem.logoCode.toLowerCase().contains(filterText.toLowerCase()) || airlineItem.code.toLowerCase().contains(filterText.toLowerCase())) {
                            activity_AirlineDetail.filteredAirlines.add(airlineItem);
                        }
                    }
                    ArrayList filtered = activity_AirlineDetail.filteredAirlines;
                    if (filtered != null) {
                        ResultsAdapter resultsAdapter = activity_AirlineDetail.airlineAdapter;
                        // The adapter receives the new list itself, not a copy. The next keystroke
                        // builds a fresh list and replaces it rather than changing this one.
                        resultsAdapter.items = filtered;
                        resultsAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            default:
                // Airport filtering waits until the list is loaded. Empty text matches every
                // airport, so clearing the field shows the full list again, as onItemClick expects.
                if (((Activity_Airport) baseActivity).airportAdapter != null) {
                    Activity_Airport activity_Airport = (Activity_Airport) baseActivity;
                    String filterText = editable.toString();
                    activity_Airport.getClass();
                    activity_Airport.filteredAirports = new ArrayList();
                    Iterator it2 = activity_Airport.allAirports.iterator();
                    while (it2.hasNext()) {
                        AirportItem airportItem = (AirportItem) it2.next();
                        // An airport matches if any of the four fields contains the text. Example:
                        // paris matches both a city of Paris and a name containing Paris.
                        if (airportItem.city.toLowerCase().contains(filterText.toLowerCase()) || airportItem.country.toLowerCase().contains(filterText.toLowerCase()) || airportItem.name.toLowerCase().contains(filterText.toLowerCase()) || airportItem.state.toLowerCase().contains(filterText.toLowerCase())) {
                            activity_Airport.filteredAirports.add(airportItem);
                        }
                    }
                    ArrayList filtered = activity_Airport.filteredAirports;
                    if (filtered != null) {
                        AirportAdapter airportAdapter = activity_Airport.airportAdapter;
                        // As with airlines, the adapter shares the activity's list and is then
                        // told to redraw.
                        airportAdapter.items = filtered;
                        airportAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Filtering needs only the final text, which afterTextChanged reads, so the other two
     * callbacks do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}

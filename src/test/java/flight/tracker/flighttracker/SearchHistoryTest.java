/*
 * Robolectric tests of Activity_SearchHistory against a database seeded with three rows in the
 * format the search screens save: a number search as flight##date and a route search as from##to.
 * They check the list and its empty view, the tabs that filter by type, that a clicked row opens
 * the matching search screen with the row's value, the clear-all confirmation, and that a schema
 * upgrade empties the table. Each test starts from a deleted database, so the list shows the rows
 * in insertion order: 0 BA117, 1 LHR##CDG, 2 EK1.
 */
package flight.tracker.flighttracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.AdEventLogger;
import app.history.SearchHistoryDbHelper;
import app.history.SearchHistoryEntry;

import flight.tracker.flighttracker.FlightSchedule.Activity_FindByFlightNo;
import flight.tracker.flighttracker.FlightSchedule.Activity_FindByFlightRoute;
import flight.tracker.flighttracker.RecentFindFlightInfo.Activity_SearchHistory;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Search history: rows saved as the number and route screens save them. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {

    @Before
    public void setUp() throws Exception {
        // Static ad state is cleared so it doesn't carry over from another test.
        AdEventLogger.interstitialAd = null;
        AppTestSupport.remoteConfig();
        AppTestSupport.useFlightData();
        Context context = RuntimeEnvironment.getApplication();
        // Deleting the file first keeps the row count at exactly the three inserted below.
        context.deleteDatabase("FlightSearchHistory.db");
        SearchHistoryDbHelper db = new SearchHistoryDbHelper(context);
        save(db, "BA117##01/Jan/2025", "SearchByNo");
        save(db, "LHR##CDG", "SearchByRoute");
        save(db, "EK1##02/Jan/2025", "SearchByNo");
        db.close();
    }

    /**
     * All rows share one date_time; only value and type differ.
     */
    private static void save(SearchHistoryDbHelper db, String value, String type) {
        ContentValues row = new ContentValues();
        row.put("value", value);
        row.put("date_time", "01/01/2025 10:00 AM");
        row.put("type", type);
        // getWritableDatabase creates the database through the helper on first use.
        db.getWritableDatabase().insert("tbl_search_history", null, row);
    }

    private static Activity_SearchHistory history() {
        return Robolectric.buildActivity(Activity_SearchHistory.class).setup().get();
    }

    private static View clickRow(RecyclerView list, int position) throws InterruptedException {
        // Rows are laid out asynchronously, so this waits until the holder exists before clicking.
        AppTestSupport.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        row.findViewById(R.id.mainCardLayout).performClick();
        return row;
    }

    @Test
    public void listsSavedSearchesAndReopensOne() throws Exception {
        Activity_SearchHistory h = history();
        assertEquals(3, h.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, h.emptyView.getVisibility());
        // Position 2 is the EK1 number search; its value is passed unchanged as the value extra.
        clickRow(h.recyclerView, 2);
        Intent next = shadowOf(h).getNextStartedActivity();
        assertEquals(Activity_FindByFlightNo.class.getName(), next.getComponent().getClassName());
        assertEquals("EK1##02/Jan/2025", next.getStringExtra("value"));
        Activity_FindByFlightNo search = Robolectric.buildActivity(Activity_FindByFlightNo.class, next).setup().get();
        // The number screen fills the field with the part before ##, so EK1##02/Jan/2025 gives
        // EK1.
        assertEquals("EK1", search.etFlightNo.getText().toString());
        View route = clickRow(h.recyclerView, 1);
        // Route rows show the part after ## as the destination, so LHR##CDG gives CDG.
        assertEquals("CDG", ((TextView) route.findViewById(R.id.txtTo)).getText().toString());
        next = shadowOf(h).getNextStartedActivity();
        assertEquals(Activity_FindByFlightRoute.class.getName(), next.getComponent().getClassName());
        assertEquals("LHR##CDG", next.getStringExtra("value"));
    }

    /** Route, Number and All tabs: each shows only its type, a row of a filtered list opens that row; back closes. */
    @Test
    public void tabsShowOnlyTheirType() throws Exception {
        Activity_SearchHistory h = history();
        h.findViewById(R.id.btnByRoute).performClick();
        // Route keeps 1 row and Number keeps 2 (BA117, EK1), so position 1 of the filtered list is
        // EK1, not the route row that sits at 1 in the full list.
        assertTypes(h, "SearchByRoute", 1);
        h.findViewById(R.id.btnByFlightNo).performClick();
        assertTypes(h, "SearchByNo", 2);
        clickRow(h.recyclerView, 1);
        assertEquals("EK1##02/Jan/2025", shadowOf(h).getNextStartedActivity().getStringExtra("value"));
        h.findViewById(R.id.btnAll).performClick();
        assertEquals(3, h.recyclerView.getAdapter().getItemCount());
        h.backButton.performClick();
        assertTrue(h.isFinishing());
    }

    /** A raised schema version drops the old rows and leaves a working, empty table. */
    @Test
    public void upgradeStartsAnEmptyHistory() {
        SearchHistoryDbHelper db = new SearchHistoryDbHelper(RuntimeEnvironment.getApplication());
        // Calling onUpgrade directly, from 1 to 2, drops the rows; the next history screen finds
        // none and shows the empty view.
        db.onUpgrade(db.getWritableDatabase(), 1, 2);
        db.close();
        assertEquals(View.VISIBLE, history().emptyView.getVisibility());
    }

    @SuppressWarnings("unchecked")
    private static void assertTypes(Activity_SearchHistory h, String type, int count) {
        // Checks the adapter's backing list as well as its item count, so a mismatch between the
        // two fails.
        List<SearchHistoryEntry> shown = h.adapter.items;
        assertEquals(count, shown.size());
        for (SearchHistoryEntry e : shown) assertEquals(type, e.type);
        assertEquals(count, h.recyclerView.getAdapter().getItemCount());
    }

    /** Clear all asks first: No keeps the history, Yes empties it; with no history a toast says so. */
    @Test
    public void clearAllAsksThenEmpties() throws Exception {
        Activity_SearchHistory h = history();
        h.layoutClearAll.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // No only closes the dialog; all 3 rows remain.
        ask.findViewById(R.id.btnNo).performClick();
        assertFalse(ask.isShowing());
        assertEquals(3, h.recyclerView.getAdapter().getItemCount());
        h.layoutClearAll.performClick();
        ask = ShadowDialog.getLatestDialog();
        // Yes empties the list, shows the empty view and deletes the rows from the database.
        ask.findViewById(R.id.btnYes).performClick();
        assertFalse(ask.isShowing());
        assertEquals(0, h.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, h.emptyView.getVisibility());
        assertEquals(0, new SearchHistoryDbHelper(h).getSearchHistory().size());
        h.layoutClearAll.performClick();
        // With nothing left, clear all opens no new dialog (the latest is still the closed one)
        // and shows a toast instead.
        assertSame(ask, ShadowDialog.getLatestDialog());
        assertEquals("No Search History", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Opens the on-device SQLite database of flight searches at schema version 1 and reads its single
 * history table into a list. The table is created on first open with an auto-incremented id and
 * three text columns. getSearchHistory maps each row, in the order the query returns them, to a
 * SearchHistoryEntry.
 */
package app.history;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public final class SearchHistoryDbHelper extends SQLiteOpenHelper {
    public SearchHistoryDbHelper(Context context) {
        super(context, "FlightSearchHistory.db", null, 1);
    }

    public final ArrayList getSearchHistory() {
        SQLiteDatabase db = getWritableDatabase();
        ArrayList historyEntries = new ArrayList();
        Cursor rs = db.rawQuery("select * from tbl_search_history", null);
        // On an empty table moveToFirst leaves the cursor after the last row, so the loop adds
        // nothing and an empty list is returned.
        rs.moveToFirst();
        while (!rs.isAfterLast()) {
            SearchHistoryEntry entry = new SearchHistoryEntry();
            // Column 0 is the id; it is read but not kept in the entry, so entries carry no row
            // key.
            rs.getInt(0);
            entry.value = rs.getString(1);
            entry.dateTime = rs.getString(2);
            entry.type = rs.getString(3);
            historyEntries.add(entry);
            rs.moveToNext();
        }
        rs.close();
        return historyEntries;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("create table tbl_search_history (id integer primary key AUTOINCREMENT, value text, date_time text, type text)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any change of version discards all stored history and starts an empty table.
        db.execSQL("DROP TABLE IF EXISTS tbl_search_history");
        onCreate(db);
    }
}

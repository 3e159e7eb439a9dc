/*
 * Holds one row of search history: its value, its date-time text and its type.
 */
package app.history;

public final class SearchHistoryEntry {
    public String value;
    public String dateTime;
    public String type;

    public SearchHistoryEntry() {
    }
}

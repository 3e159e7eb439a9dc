package app.listeners2;

/**
 * One result of the route search: its label reads "NUMBER/CALLSIGN".
 */
public final class SearchResult {
    public String label;
}

// Stand-in for an opaque Analytics measurement result type.
package app.dispatch;

public final class SearchResult {
}

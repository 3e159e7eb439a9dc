// Stand-in for an Analytics measurement listener holder interface.
package app.binding;

import app.dispatch.SearchResult;

public interface ListenerTarget {
    void setListener(SearchResult result);
}

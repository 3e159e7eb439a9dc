package app.ads;

import binding.ArgumentBinder;
import checks.NullChecks;
import query.QuerySource;

/**
 * Query source with fixed text and no bound arguments.
 */
public final class QueryRequest implements QuerySource {
    public static QueryRequest instance;
    public String query;

    public QueryRequest(String s) {
        NullChecks.checkParameter(s, "query");
        this.query = s;
    }

    /**
     * Binds nothing, so the text is run as given.
     */
    @Override
    public final void bindTo(ArgumentBinder binder) {
    }

    @Override
    public final String getQueryText() {
        return query;
    }
}

package app.ads;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a raw SQL string for the SQLite support API with no bind arguments. getArgCount reports
 * zero and bindTo binds nothing, so any values must be written inline in the SQL.
 */
public final class QueryRequest implements SupportSQLiteQuery {
    public static QueryRequest instance;
    public String query;

    public QueryRequest(String query) {
        // A null query throws here instead of failing later inside the database call.
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }

    @Override
    public final void bindTo(SupportSQLiteProgram binder) {
    }

    @Override
    public final String getSql() {
        return query;
    }

    @Override
    public final int getArgCount() {
        return 0;
    }
}

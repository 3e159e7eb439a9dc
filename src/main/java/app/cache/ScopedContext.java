/*
 * Pairs an Android Context with a name, and holds one static map shared by every instance.
 */
package app.cache;

import android.content.Context;

import java.util.HashMap;

public final class ScopedContext {
    public static final HashMap cache = new HashMap();
    public final String name;
    public final Context context;

    public ScopedContext(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}

/*
 * Holds a map from each preferences file name to the set of keys watched in it.
 */
package app.ads;

import java.util.HashMap;
import java.util.Map;

public final class PrefKeyFilter {
    public final Map watchedKeys;

    public PrefKeyFilter(HashMap watchedKeys) {
        this.watchedKeys = watchedKeys;
    }
}

// Stand-in for the GMS Preconditions.checkNotNull.
package util;

public final class Checks {
    /**
     * Returns Object rather than the caller's own type as the generic GMS version does, so callers
     * must cast the result.
     */
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}

// Stand-in for the Google Play services Preconditions (k = checkNotNull with message, j = checkNotNull).
package app.dispatch;

public final class b0_2 {
    public static void k(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    public static void j(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}

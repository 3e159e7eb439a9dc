// Stand-in for the AdMob string helper.
package util;

public final class StringUtil {
    public static String concat(String... parts) {
        return String.join("", parts);
    }
}

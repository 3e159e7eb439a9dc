// Stand-in for the AdMob LoadAdError.
package q4;

public final class l_2 {
    public final int code;
    public final String message;

    public l_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The stand-in ad service never fills a request. */
    public static l_2 noFill() {
        return new l_2(3, "No fill.");
    }
}

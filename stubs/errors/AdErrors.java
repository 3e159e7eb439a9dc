// Stand-in for the AdMob ad-error parcel.
package errors;

public final class AdErrors {
    public final int code;
    public final String message;
    public final String domain;

    private AdErrors(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public static AdErrors create(int code, String message, String domain) {
        return new AdErrors(code, message, domain);
    }
}

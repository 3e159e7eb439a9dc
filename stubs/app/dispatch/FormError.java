// Stand-in for the UMP internal form error.
package app.dispatch;

public final class FormError {
    public final String message;
    public final int code;

    public FormError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public Exception toException() {
        return new Exception(message);
    }
}

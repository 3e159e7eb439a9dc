// Stand-in for the UMP consent-form load listener.
package app.dispatch;

public interface ConsentFormCallback {
    void onLoadFailure(Exception error);
}

// Stand-in for the UMP consent-form WebView controller.
package app.dispatch;

public final class ConsentWall {
    public static final int WALL_ID = 1;
    public final ConsentManager consentManager;
    public boolean wallLoaded;

    public ConsentWall(ConsentManager consentManager) {
        this.consentManager = consentManager;
    }
}

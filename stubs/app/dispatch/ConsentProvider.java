// Stand-in for the UMP ConsentInformation factory.
package app.dispatch;

public final class ConsentProvider {
    private final ConsentManager consentManager = new ConsentManager();

    public ConsentManager create() {
        return consentManager;
    }
}

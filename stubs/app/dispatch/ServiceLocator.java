// Stand-in for the UMP (consent SDK) component singleton.
package app.dispatch;

import android.content.Context;

public final class ServiceLocator {
    private static ServiceLocator instance;
    public final Object consentProvider = new ConsentProvider();

    public static synchronized ServiceLocator getInstance(Context context) {
        if (instance == null) {
            instance = new ServiceLocator();
        }
        return instance;
    }
}

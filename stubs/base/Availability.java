// Stand-in for GoogleApiAvailabilityLight: Google Play services are not on this device, so every
// check answers 1 (SERVICE_MISSING).
package base;

import android.content.Context;

public final class Availability {
    public static final Availability INSTANCE = new Availability();

    public int checkAvailability(Context context, int minVersion) {
        return 1;
    }
}

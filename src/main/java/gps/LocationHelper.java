/*
 * Reads a position once, in the constructor. It checks which providers are on and, with fine
 * location granted, takes the last known fix, preferring the network provider. Results stay in
 * public fields, and latitude and longitude keep 0.0 when no fix is read.
 */
package gps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

/**
 * The user's last known position from the GPS or network provider; canGetLocation is false when
 * both providers are off.
 */
public final class LocationHelper {

    public final Context context;
    public boolean canGetLocation;
    public Location location;
    public double latitude;
    public double longitude;

    public LocationHelper(Context context) {
        this.context = context;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        canGetLocation = gps || network;
        // Without ACCESS_FINE_LOCATION granted, getLastKnownLocation would throw
        // SecurityException, so location is left null.
        if (canGetLocation && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            // Network wins whenever it is on, even with GPS on too. With gps=true and
            // network=false, GPS is read.
            location = manager.getLastKnownLocation(network ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER);
            // No cached fix gives null, leaving both coordinates at 0.0.
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        }
    }
}

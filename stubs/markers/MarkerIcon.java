// Stand-in for the Google Maps SDK BitmapDescriptor: the bitmap a marker is drawn with.
package markers;

import android.graphics.Bitmap;

public final class MarkerIcon {
    public final Bitmap bitmap;

    public MarkerIcon(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

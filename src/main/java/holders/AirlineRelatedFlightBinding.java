/*
 * Keeps two views of the airline-flights screen's bottom banner slot: the custom banner image and
 * the default banner layout. The constructor takes every view of the layout but stores only these
 * two.
 */
package holders;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of airline_related_flight_activity; keeps the two views of the bottom banner slot.
 */
public final class AirlineRelatedFlightBinding {
    public final ImageView customBannerImage;
    public final RelativeLayout defaultBanner;

    public AirlineRelatedFlightBinding(RelativeLayout root, RelativeLayout bannerAdsLayout, ImageView imgBackButton, CardView imgCardLayout, ImageView imgFlightLogo, ImageView ivBannerAds, RelativeLayout mRelBottom, RecyclerView recyclerAirlineRelatedFlight, RelativeLayout titleBar, TextView txtNoRecord, TextView txtTitle) {
        // ivBannerAds is the custom image banner, and mRelBottom is the default banner area it
        // replaces.
        this.customBannerImage = ivBannerAds;
        this.defaultBanner = mRelBottom;
    }
}

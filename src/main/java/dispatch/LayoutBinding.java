/*
 * Plain holder built once per inflated layout. Its fields are final, so a binding keeps pointing
 * at the same views for its whole life.
 */
package dispatch;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of find_by_flight_no_activity: the screen reads back its root and the banner pair
 * (ivBannerAds as bannerImage, mRelBottom as bannerContainer).
 */
public final class LayoutBinding {
    public final RelativeLayout root;
    public final ImageView bannerImage;
    public final RelativeLayout bannerContainer;

    /**
     * Arguments follow the layout's view order. ivBannerAds and mRelBottom are the ones stored,
     * under new names, so callers must keep those two in their positions.
     */
    public LayoutBinding(RelativeLayout root, RelativeLayout bannerAdsLayout, Button btnFlightSearch, EditText etDate,
                         EditText etFlightNo, ImageView imgBackButton, ImageView ivBannerAds, RelativeLayout mRelBottom,
                         LinearLayout middle, RecyclerView recyclerFlightStatus, RelativeLayout titleBar,
                         TextView txtNoMessage) {
        this.root = root;
        this.bannerImage = ivBannerAds;
        this.bannerContainer = mRelBottom;
    }
}

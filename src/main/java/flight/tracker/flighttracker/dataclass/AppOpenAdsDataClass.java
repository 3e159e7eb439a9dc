package flight.tracker.flighttracker.dataclass;

import java.util.List;

/** The app-open promotions of remote config "app_open_ads". */
public final class AppOpenAdsDataClass {
    private List<AppOpenAd> appOpenAds;

    public List<AppOpenAd> getAppOpenAds() {
        return appOpenAds;
    }
}

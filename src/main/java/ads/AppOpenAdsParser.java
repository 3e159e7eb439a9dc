package ads;

import com.google.gson.Gson;

import flight.tracker.flighttracker.dataclass.AppOpenAdsDataClass;

/** Reads the remote-config "app_open_ads" JSON ({"appOpenAds":[{gameLogo, gameBanner, gameTitle, gameDesc1, gameDesc2}]}). */
public final class AppOpenAdsParser {
    public Object parse(String json) {
        return new Gson().fromJson(json, AppOpenAdsDataClass.class);
    }
}

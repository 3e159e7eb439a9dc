package flight.tracker.flighttracker.dataclass;

/** One app-open promotion: logo and banner image URLs, title and two description lines. */
public final class AppOpenAd {
    private String gameLogo;
    private String gameBanner;
    private String gameTitle;
    private String gameDesc1;
    private String gameDesc2;

    public String getGameLogo() {
        return gameLogo;
    }

    public String getGameBanner() {
        return gameBanner;
    }

    public String getGameTitle() {
        return gameTitle;
    }

    public String getGameDesc1() {
        return gameDesc1;
    }

    public String getGameDesc2() {
        return gameDesc2;
    }
}

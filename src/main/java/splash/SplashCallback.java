package splash;

/** Told when the splash is over, so the launcher moves on. */
public interface SplashCallback {
    void complete();
}

// Stand-in for an AdMob callback with one no-argument event.
package ads;

public abstract class SingleEventCallback {
    public void onEvent() {
    }
}

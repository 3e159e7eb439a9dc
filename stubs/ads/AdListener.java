// Stand-in for an ad SDK listener interface (detach event).
package ads;

public interface AdListener {
    void onDetached();
}

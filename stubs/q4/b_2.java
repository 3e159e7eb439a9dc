// Stand-in for the AdMob AdListener: a = onAdClosed, b = onAdFailedToLoad, c = onAdImpression,
// d = onAdLoaded, f = onAdOpened, B = onAdClicked.
package q4;

public abstract class b_2 {
    public void a() {
    }

    public void b(l_2 error) {
    }

    public void c() {
    }

    public void d() {
    }

    public void f() {
    }

    public void B() {
    }
}

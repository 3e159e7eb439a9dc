// Stand-in for the AdMob AdLoadCallback (interstitial / app-open): f = onAdLoaded, e = onAdFailedToLoad.
package s4;

import q4.l_2;

public abstract class a_2 {
    public void f(Object ad) {
    }

    public void e(l_2 error) {
    }
}

// Stand-in for the AdMob FullScreenContentCallback: A dismissed, B failed to show, C impression,
// D showed, z clicked.
package wb;

public abstract class x_2 {
    public void A() {
    }

    public void B() {
    }

    public void C() {
    }

    public void D() {
    }

    public void z() {
    }
}

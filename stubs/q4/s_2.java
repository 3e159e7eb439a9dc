// Stand-in for an AdMob callback with one no-argument event (a).
package q4;

public abstract class s_2 {
    public void a() {
    }
}

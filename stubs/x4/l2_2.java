// Stand-in for the AdMob ad-view client: its response-info callback (c) and ad manager (i).
package x4;

public final class l2_2 {
    public androidx.activity.result.d_2 c;
    public m0_2 i;
}

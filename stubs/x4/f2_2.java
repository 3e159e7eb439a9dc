// Stand-in for the AdMob response-info parcel.
package x4;

public final class f2_2 {
}

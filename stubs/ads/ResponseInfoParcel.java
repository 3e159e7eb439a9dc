// Stand-in for the AdMob response-info parcel.
package ads;

public final class ResponseInfoParcel {
}

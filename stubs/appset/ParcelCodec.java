// Stand-in for the GMS AppSet parcel helper.
package appset;

public final class ParcelCodec {
    public static final int MARKER = 0;
}

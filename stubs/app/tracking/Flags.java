// Stand-in for an Analytics measurement flag with its default value.
package app.tracking;

public final class Flags {
    public static final Flags DEEP_LINK_TTL = new Flags(30 * 60 * 1000L);
    public final long defaultValue;

    private Flags(long defaultValue) {
        this.defaultValue = defaultValue;
    }
}

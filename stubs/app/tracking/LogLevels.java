// Stand-in for the Analytics measurement log-level switch map (error, warn, info, debug, verbose).
package app.tracking;

public final class LogLevels {
    public static final int[] SWITCH_MAP = {1, 2, 3, 4, 5};
}

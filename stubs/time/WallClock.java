// Stand-in for the GMS common Clock (wall-clock implementation).
package time;

public final class WallClock {
}

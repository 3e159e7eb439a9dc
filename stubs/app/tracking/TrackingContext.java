// Stand-in for the Analytics measurement component context.
package app.tracking;

public interface TrackingContext {
    Logger logger();
}

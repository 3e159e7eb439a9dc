// Stand-in for the GMS common ConnectionCallbacks.
package connection;

public interface ConnectionCallbacks {
}

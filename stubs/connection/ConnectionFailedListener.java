// Stand-in for the GMS common OnConnectionFailedListener.
package connection;

public interface ConnectionFailedListener {
}

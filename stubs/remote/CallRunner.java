// Stand-in for the GMS common RemoteCall.
package remote;

public final class CallRunner {
    public CallRunner(int kind, Object owner) {
    }
}

// Stand-in for the GMS common AbstractClientBuilder.
package factories;

public final class ClientFactory {
    public ClientFactory(int kind) {
    }
}

// Stand-in for the GMS common Api.ClientKey.
package keys;

public final class ClientKey {
}

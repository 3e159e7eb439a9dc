// Stand-in for the GMS common ClientSettings.
package client;

public final class ClientSettings {
}

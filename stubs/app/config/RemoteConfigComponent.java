// Stand-in for the Firebase Remote Config component: holds the process's one RemoteConfig.
package app.config;

public final class RemoteConfigComponent {
    private final RemoteConfig remoteConfig = new RemoteConfig();

    public RemoteConfig getRemoteConfig() {
        return remoteConfig;
    }
}

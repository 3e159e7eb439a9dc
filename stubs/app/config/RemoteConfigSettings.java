// Stand-in for FirebaseRemoteConfigSettings and its Builder in one class.
package app.config;

public final class RemoteConfigSettings {
    public long minimumFetchIntervalInSeconds;

    /**
     * Ignores kind and leaves the interval at 0, where the Firebase builder defaults to 12 hours.
     */
    public RemoteConfigSettings(int kind) {
    }

    public RemoteConfigSettings(RemoteConfigSettings builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public RemoteConfigSettings setMinimumFetchIntervalInSeconds(long seconds) {
        minimumFetchIntervalInSeconds = seconds;
        return this;
    }
}

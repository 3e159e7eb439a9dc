// Stand-in for the Firebase Remote Config setConfigSettingsAsync body: stores the settings.
package app.support;

import app.config.RemoteConfigSettings;

import java.util.concurrent.Callable;

import app.config.RemoteConfig;

public final class ConfigSettingsTask implements Callable<Object> {
    private final RemoteConfig remoteConfig;
    private final RemoteConfigSettings settings;

    public ConfigSettingsTask(RemoteConfig remoteConfig, int kind, RemoteConfigSettings settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Object call() {
        // Kept only in this object's memory; Firebase also persists the settings in its metadata
        // store.
        remoteConfig.settings = settings;
        return null;
    }
}

// Stand-in for the Firebase Remote Config setConfigSettingsAsync body: stores the settings.
package app.support;

import androidx.emoji2.text.a0_2;

import java.util.concurrent.Callable;

import app.config.RemoteConfig;

public final class RemoteConfigFetchTask implements Callable<Object> {
    private final RemoteConfig remoteConfig;
    private final a0_2 settings;

    public RemoteConfigFetchTask(RemoteConfig remoteConfig, int kind, a0_2 settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Object call() {
        remoteConfig.settings = settings;
        return null;
    }
}

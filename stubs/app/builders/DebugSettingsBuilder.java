// Stand-in for the UMP ConsentDebugSettings.Builder.
package app.builders;

import android.content.Context;

import app.settings.DebugSettings;

/**
 * Builds an empty settings object; the public builder carries any test devices and debug geography
 * set on it.
 */
public final class DebugSettingsBuilder {
    public DebugSettingsBuilder(Context context) {
    }

    public DebugSettings build() {
        return new DebugSettings();
    }
}

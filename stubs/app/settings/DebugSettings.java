// Stand-in for the UMP ConsentDebugSettings.
package app.settings;

public final class DebugSettings {
}

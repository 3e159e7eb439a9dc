// Stand-in for the Crashlytics app settings.
package app.settings;

public final class AppSettings {
}

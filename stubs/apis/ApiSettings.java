// Stand-in for the GMS common GoogleApi.Settings.
package apis;

public final class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings();
}

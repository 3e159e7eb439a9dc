// Stand-in for the GMS common Api.ApiOptions.
package apis;

public final class ApiOptions {
    public static final ApiOptions NONE = new ApiOptions();
}

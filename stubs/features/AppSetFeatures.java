// Stand-in for the GMS AppSet feature list.
package features;

import base.Feature;

public final class AppSetFeatures {
    public static final Feature APP_SET_ID = new Feature("app_set_id", 1);
    public static final Feature[] ALL = {APP_SET_ID};
}

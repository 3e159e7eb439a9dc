/*
 * Decides once, at construction, whether data collection is on for one named app, and exposes the
 * answer as a final flag. A stored preference takes priority, then a manifest meta-data entry, and
 * otherwise the flag defaults to true. Both sources are read through a device-protected storage
 * context. Later changes to either source do not affect an instance that already exists.
 */
package datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class DataCollectionConfig {

    public final boolean dataCollectionEnabled;

    public DataCollectionConfig(Context context, String appname) {
        Context appContext = ContextCompat.createDeviceProtectedStorageContext(context);
        SharedPreferences sharedPreferences =
                appContext.getSharedPreferences("com.google.firebase.common.prefs:" + appname, Context.MODE_PRIVATE);
        // A stored preference wins; otherwise the manifest meta-data decides, defaulting to enabled.
        boolean enabled = true;
        if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
            // The fallback true is never used, because contains was checked just before.
            enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = appContext.getPackageManager();
                if (packageManager != null) {
                    // GET_META_DATA requests meta-data. Without it, metaData would be null and the
                    // manifest value would be ignored.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
                    // Each check guards a part that may be absent. If any part is null, or the key
                    // is missing, enabled stays true.
                    if (applicationInfo != null
                            && applicationInfo.metaData != null
                            && applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
                        enabled =
                                applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                    }
                }
            } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            }
        }
        this.dataCollectionEnabled = enabled;
    }
}

// Stand-in for AdMob utility statics: open a link, start an activity, parse the watched-keys map.
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class AdUtils {
    public static void openUri(Context context, Uri uri) {
        startActivity(context, new Intent(Intent.ACTION_VIEW, uri));
    }

    public static void startActivity(Context context, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** {"file": ["key", ...]} to file -> set of keys; bad JSON gives an empty map. */
    public static HashMap parseKeyMap(String json) {
        HashMap<String, HashSet<String>> map = new HashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> files = object.keys(); files.hasNext(); ) {
                String file = files.next();
                JSONArray keys = object.getJSONArray(file);
                HashSet<String> set = new HashSet<>();
                for (int i = 0; i < keys.length(); i++) {
                    set.add(keys.getString(i));
                }
                map.put(file, set);
            }
        } catch (JSONException e) {
            map.clear();
        }
        return map;
    }
}

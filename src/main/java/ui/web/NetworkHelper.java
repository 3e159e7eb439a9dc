package ui.web;

import android.content.Context;

/**
 * Network helper of the radar screen: keeps the context whose connectivity service is asked.
 */
public final class NetworkHelper {

    public final Context context;

    public NetworkHelper(Context context, int kind) {
        this.context = context;
    }
}

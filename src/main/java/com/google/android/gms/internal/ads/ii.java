package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Network helper of the radar screen: keeps the context (J) whose connectivity service is asked.
 */
public final class ii {

    public final Context J;

    public ii(Context context, int kind) {
        this.J = context;
    }
}

// Stand-in for the AdMob Context provider.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class mz implements on1 {
    private final Context context;

    public mz(Context context) {
        this.context = context;
    }

    public Object a() {
        return context;
    }

    @Override
    public Object j() {
        return context;
    }
}

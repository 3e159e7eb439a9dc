// Stand-in for the AdMob Context provider.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ContextProvider implements InstanceProvider {
    private final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    public Object context() {
        return context;
    }

    @Override
    public Object get() {
        return context;
    }
}

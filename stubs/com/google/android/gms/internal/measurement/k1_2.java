// Stand-in for the Analytics measurement event-listener binder wrapper.
package com.google.android.gms.internal.measurement;

import events.EventListener;

public final class k1_2 {
    public final EventListener listener;

    public k1_2(EventListener listener) {
        this.listener = listener;
    }
}

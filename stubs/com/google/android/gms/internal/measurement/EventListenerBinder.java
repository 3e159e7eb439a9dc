// Stand-in for the Analytics measurement event-listener binder wrapper.
package com.google.android.gms.internal.measurement;

import events.EventListener;

public final class EventListenerBinder {
    public final EventListener listener;

    public EventListenerBinder(EventListener listener) {
        this.listener = listener;
    }
}

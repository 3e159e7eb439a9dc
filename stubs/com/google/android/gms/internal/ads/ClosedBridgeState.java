// Stand-in for the AdMob native bridge's closed-session state.
package com.google.android.gms.internal.ads;

public final class ClosedBridgeState {
    public ClosedBridgeState(Object session) {
    }
}

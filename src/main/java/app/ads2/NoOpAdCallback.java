package app.ads2;

import ads.SingleEventCallback;

/**
 * Callback that ignores every event.
 */
public final class NoOpAdCallback extends SingleEventCallback {
    /**
     * The kind is accepted but ignored, so every instance behaves the same.
     */
    public NoOpAdCallback(int kind) {}

    @Override public void onEvent() {}
}

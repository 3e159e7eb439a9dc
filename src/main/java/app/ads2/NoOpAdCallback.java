package app.ads2;

import q4.s_2;

/**
 * Callback that ignores every event.
 */
public final class NoOpAdCallback extends s_2 {
    /**
     * The kind is accepted but ignored, so every instance behaves the same.
     */
    public NoOpAdCallback(int kind) {}

    @Override public void a() {}
}

package app.listeners;

import v4.InitCompleteListener;

/**
 * Does nothing; mode is ignored and it only fills the listener slot.
 */
public final class EmptyInitListener implements InitCompleteListener {

    public EmptyInitListener(int mode) {
    }
}

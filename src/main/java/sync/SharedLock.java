package sync;

/**
 * Lock class whose static state is read, and whose monitor is taken, before a shared store is made.
 */
public final class SharedLock {

    public static int state;
}

package app.tasks;

import handlers.TaskHandler;

import data.TaskData;

/**
 * Runnable that hands its task data to the handler; every kind does the same.
 */
public final class CallbackRunner implements Runnable {
    public final TaskHandler handler;
    public final TaskData    arg;
    public final int         kind;

    public CallbackRunner(TaskHandler handler, TaskData arg, int kind) { this.handler = handler; this.arg = arg; this.kind = kind; }

    @Override public void run() {
        // Both branches make the same call, so the kind never changes what runs.
        switch (kind) {
            case 0 -> handler.handle(arg);
            default -> handler.handle(arg);
        }
    }
}

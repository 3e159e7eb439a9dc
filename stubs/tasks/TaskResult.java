// Stand-in for the GMS Tasks Task: completes once with a result or an exception and then runs
// the continuations and listeners added to it.
package tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import async.CompletionListener;

public class TaskResult {
    public boolean complete;
    public boolean canceled;
    private Object result;
    private Exception exception;
    private final ArrayList<Runnable> onComplete = new ArrayList<>();

    public boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    public Exception getException() {
        return exception;
    }

    /**
     * Unlike the public Task, failure throws IllegalStateException, not RuntimeExecutionException,
     * and an incomplete task returns null instead of throwing.
     */
    public Object getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public void setResult(Object value) {
        result = value;
        finish();
    }

    public void setException(Exception e) {
        exception = e;
        finish();
    }

    private void finish() {
        ArrayList<Runnable> waiting;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            waiting = new ArrayList<>(onComplete);
            onComplete.clear();
        }
        for (Runnable runnable : waiting) {
            runnable.run();
        }
    }

    private void whenComplete(Runnable runnable) {
        synchronized (this) {
            if (!complete) {
                onComplete.add(runnable);
                return;
            }
        }
        runnable.run();
    }

    /** The listener is called on the main thread. */
    public TaskResult addOnCompleteListener(Activity activity, CompletionListener listener) {
        // The activity is ignored; the public Task drops such a listener at the activity's onStop.
        whenComplete(() -> new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this)));
        return this;
    }

    public TaskResult continueWithTask(Executor executor, TaskContinuation continuation) {
        TaskResult next = new TaskResult();
        whenComplete(() -> executor.execute(() -> {
            try {
                TaskResult mapped = (TaskResult) continuation.recoverFailure(this);
                mapped.whenComplete(() -> {
                    if (mapped.exception != null) {
                        next.setException(mapped.exception);
                    } else {
                        next.setResult(mapped.result);
                    }
                });
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        return next;
    }
}

// Stand-in for the GMS Tasks statics: call (on an executor), forException, forResult.
package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {
    /**
     * Takes the callable before the executor, the reverse of the public Tasks.call(Executor,
     * Callable).
     */
    public static TaskResult call(Callable callable, Executor executor) {
        TaskResult task = new TaskResult();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    public static TaskResult forException(Exception e) {
        TaskResult task = new TaskResult();
        task.setException(e);
        return task;
    }

    public static TaskResult forResult(Object result) {
        TaskResult task = new TaskResult();
        task.setResult(result);
        return task;
    }
}

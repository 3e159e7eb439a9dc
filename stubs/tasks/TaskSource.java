// Stand-in for the GMS Tasks TaskCompletionSource.
package tasks;

public final class TaskSource {
    public final TaskResult task = new TaskResult();

    public void setResult(Object value) {
        task.setResult(value);
    }
}

// Stand-in for the GMS Tasks Continuation (then = recoverFailure).
package tasks;

public interface TaskContinuation {
    Object recoverFailure(TaskResult task);
}

// Stand-in for the GMS Tasks SuccessContinuation (then = mapResult).
package tasks;

public interface SuccessContinuation {
    TaskResult mapResult(Object result);
}

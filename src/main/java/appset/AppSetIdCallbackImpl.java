/*
 * Holds the TaskSource that the callback stub completes when the service replies.
 */
package appset;

import tasks.TaskSource;

public final class AppSetIdCallbackImpl extends AppSetIdCallbackStub {
    public final TaskSource taskSource;

    public AppSetIdCallbackImpl(TaskSource taskSource) {
        this.taskSource = taskSource;
    }
}

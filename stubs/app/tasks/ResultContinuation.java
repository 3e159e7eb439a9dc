// Stand-in for the GMS Tasks SuccessContinuation as the Crashlytics settings step names it.
package app.tasks;

import tasks.TaskResult;

public interface ResultContinuation {
    TaskResult onSettingsLoaded(Object value);
}

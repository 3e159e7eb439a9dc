// Stand-in for the GMS Tasks OnCompleteListener.
package async;

import tasks.TaskResult;

public interface CompletionListener {
    void onComplete(TaskResult task);
}

// Stand-in for a GMS Tasks internal handler interface.
package handlers;

import data.TaskData;

public interface TaskHandler {
    void handle(TaskData data);
}

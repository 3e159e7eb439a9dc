// Stand-in for the GMS AppSetIdClient.
package appset;

import tasks.TaskResult;

public interface AppSetIdClient {
    TaskResult getAppSetId();
}

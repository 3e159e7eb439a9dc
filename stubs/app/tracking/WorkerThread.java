// Stand-in for the Analytics measurement worker.
package app.tracking;

public final class WorkerThread {
    public void assertOnWorker() {
    }
}

// Stand-in for a GMS Tasks listener interface (CancelCallback); the merged class implements no method of it.
package app.tasks;

public interface CancelCallback {
}

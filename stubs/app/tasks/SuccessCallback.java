// Stand-in for a GMS Tasks listener interface (SuccessCallback); the merged class implements no method of it.
package app.tasks;

public interface SuccessCallback {
}

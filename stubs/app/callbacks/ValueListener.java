// Stand-in for an Analytics measurement listener marker interface.
package app.callbacks;

public interface ValueListener {
}

// Stand-in for a Firebase components provider marker interface.
package app.dispatch;

public interface ComponentProvider {
}

// Stand-in for a Firebase components factory marker interface.
package app.construct;

public interface ObjectMaker {
}

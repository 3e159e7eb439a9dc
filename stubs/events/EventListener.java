// Stand-in for the Analytics measurement OnEventListener.
package events;

public interface EventListener {
}

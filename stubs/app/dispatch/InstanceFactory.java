// Stand-in for a Firebase components provider interface.
package app.dispatch;

public interface InstanceFactory {
    Object createInstance();
}

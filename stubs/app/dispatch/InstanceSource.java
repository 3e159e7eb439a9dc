// Stand-in for a Firebase components provider.
package app.dispatch;

public interface InstanceSource {
    Object createInstance();
}

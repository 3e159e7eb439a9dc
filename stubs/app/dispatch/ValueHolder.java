// Stand-in for a GMS Tasks / coroutines await-glue value provider.
package app.dispatch;

public interface ValueHolder {
    Object getValue();
}

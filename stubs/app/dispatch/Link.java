// Stand-in for an Analytics measurement linked node.
package app.dispatch;

public final class Link {
    public Link next;
}

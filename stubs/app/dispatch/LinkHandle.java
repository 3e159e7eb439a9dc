// Stand-in for an Analytics measurement handle on a linked node.
package app.dispatch;

public final class LinkHandle {
    public final Link link;

    public LinkHandle(Link link) {
        this.link = link;
    }
}

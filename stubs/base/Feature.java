// Stand-in for the GMS common Feature: a named, versioned service feature.
package base;

public final class Feature {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}

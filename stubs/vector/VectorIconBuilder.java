// Stand-in for ImageVector.Builder under a readable name: (name, autoMirror), addPath (paths are not kept), build.
package vector;

public final class VectorIconBuilder {
    private final String name;

    /**
     * autoMirror is ignored here, while ImageVector.Builder passes it on to the built vector.
     */
    public VectorIconBuilder(String name, boolean autoMirror) { this.name = name; }

    public static void addPath(VectorIconBuilder builder, java.util.List nodes, Object fill) {}

    public VectorIcon build() { return new VectorIcon(name); }
}

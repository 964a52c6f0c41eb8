// Stand-in for PathNode.VerticalTo under a readable name (not drawn).
package vector;

public final class VerticalToNode {
    /**
     * Drops y, which PathNode.VerticalTo keeps as a field.
     */
    public VerticalToNode(float y) {}
}

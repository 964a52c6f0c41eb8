// Stand-in for PathNode.RelativeVerticalTo under a readable name (not drawn).
package vector;

public final class RelativeVerticalToNode {
    /**
     * Drops dy, which PathNode.RelativeVerticalTo keeps as a field.
     */
    public RelativeVerticalToNode(float dy) {}
}

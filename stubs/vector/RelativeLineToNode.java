// Stand-in for PathNode.RelativeLineTo under a readable name (not drawn).
package vector;

public final class RelativeLineToNode {
    /**
     * Drops dx and dy, which PathNode.RelativeLineTo keeps as fields.
     */
    public RelativeLineToNode(float dx, float dy) {}
}

// Stand-in for PathNode.MoveTo under a readable name (not drawn).
package vector;

public final class MoveToNode {
    /**
     * Drops x and y, which PathNode.MoveTo keeps as fields.
     */
    public MoveToNode(float x, float y) {}
}

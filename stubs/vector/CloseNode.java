// Stand-in for PathNode.Close under a readable name.
package vector;

public final class CloseNode {
    public static final CloseNode INSTANCE = new CloseNode();
}

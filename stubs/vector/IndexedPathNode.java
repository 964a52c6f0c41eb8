// Stand-in for a PathNode built from (int, boolean) under a readable name (not drawn).
package vector;

public final class IndexedPathNode {
    public IndexedPathNode(int index, boolean flag) {}
}

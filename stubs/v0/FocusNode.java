// Stand-in for compose-ui's focus-target node: a tree node whose depth() is its placement among its siblings.
package v0;

import java.util.ArrayList;

public final class FocusNode {
    private final FocusNode parent;
    private final ArrayList<FocusNode> children = new ArrayList<>();

    /** The node is placed after the siblings already under parent. */
    public FocusNode(FocusNode parent) {
        this.parent = parent;
        if (parent != null) parent.children.add(this);
    }

    public FocusNode getParent() { return parent; }

    /** Placement depth among the siblings: 0 for the first child (and the root), then 1, 2, ... */
    public int depth() { return parent == null ? 0 : parent.children.indexOf(this); }
}

// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under a readable name (the same objects as v0.j_2).
package node;

public final class NodeOps {
    public static final NodeFactory constructor = (NodeFactory) v0.j_2.b;
    public static final NodeSetter setModifier = (NodeSetter) v0.j_2.d, setLocalMap = (NodeSetter) v0.j_2.e,
            setMeasurePolicy = (NodeSetter) v0.j_2.f, setKeyHash = (NodeSetter) v0.j_2.g;
}

// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under an obfuscated name: b = Constructor (a layout
// node), d = SetModifier, e = SetResolvedCompositionLocals, f = SetMeasurePolicy (names the kind), g = SetCompositeKeyHash.
package v0;

import standin.Node;

public final class j_2 {
    public static final i_2 b = (i_2 & node.NodeFactory) () -> new Node("Layout");
    public static final h_2 d = (h_2 & node.NodeSetter) (n, v) -> { ((Node) n).modifier = v; return kotlin.Unit.INSTANCE; };
    /**
     * Drops its value, and g does too; Compose's setters store the value on the node.
     */
    public static final h_2 e = (h_2 & node.NodeSetter) (n, v) -> kotlin.Unit.INSTANCE;
    public static final h_2 f = (h_2 & node.NodeSetter) (n, v) -> { ((Node) n).kind = ((standin.Policy) v).kind(); return kotlin.Unit.INSTANCE; };
    public static final h_2 g = e;
}

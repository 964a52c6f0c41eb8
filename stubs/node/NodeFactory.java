// Stand-in for the type of ComposeUiNode.Constructor (a Function0) under a readable name.
package node;

public interface NodeFactory extends kotlin.jvm.functions.Function0 {
}

// Stand-in for the type of the ComposeUiNode setters (a Function2) under a readable name.
package node;

public interface NodeSetter extends kotlin.jvm.functions.Function2 {
}

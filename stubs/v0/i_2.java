// Stand-in for the type of androidx.compose.ui.node.ComposeUiNode.Constructor (a Function0) under an obfuscated name.
package v0;

public interface i_2 extends kotlin.jvm.functions.Function0 {
}

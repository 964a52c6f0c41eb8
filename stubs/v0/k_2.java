// Stand-in for androidx.compose.ui.node.ComposeUiNode under an obfuscated name: h = its Companion.
package v0;

public final class k_2 {
    public static final j_2 h = new j_2();
}

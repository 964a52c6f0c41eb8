// Stand-in for androidx.compose.ui.Modifier.Companion under a readable name: INSTANCE.
package ui;

public final class EmptyModifier extends X.l_2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}

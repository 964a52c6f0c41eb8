// Stand-in for androidx.compose.ui.Modifier.Companion under a readable name: INSTANCE.
package ui;

public final class ModifierRoot extends X.l_2 {
    public static final ModifierRoot INSTANCE = new ModifierRoot();
}

// Stand-in for androidx.compose.ui.ComposedModifierKt under a readable name: materialize(composer, modifier).
package ui;

public final class Modifiers {
    public static Modifier materialize(runtime.Composer composer, Object modifier) { return (Modifier) standin.Chain.of(modifier, null); }
}

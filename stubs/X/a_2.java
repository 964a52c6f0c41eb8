// Stand-in for androidx.compose.ui.ComposedModifierKt under an obfuscated name: b = composed(modifier, factory),
// d = materializeModifier(composer, modifier) (the modifier as it is).
package X;

public final class a_2 {
    private a_2() {}

    public static o_2 b(o_2 modifier, Object factory) { return standin.Chain.of(modifier, factory); }

    /**
     * Composed factories are not run, unlike materializeModifier.
     */
    public static o_2 d(L.p_2 composer, Object modifier) { return standin.Chain.mod(modifier); }
}

// Stand-in for androidx.compose.runtime statics under an obfuscated name: K = mutableStateOf(value, policy),
// J = mutableIntStateOf, S = Updater.set(composer, value, setter), V = updateChangedFlags.
package L;

public final class d_2 {
    private d_2() {}

    /**
     * Ignores policy and always compares with equals, unlike mutableStateOf.
     */
    public static b0_2 K(Object value, Object policy) { return new b0_2(value); }

    public static f0_2 J(int value) { return new f0_2(value); }

    /** Applies setter to the current node when inserting or when value differs from the one remembered. */
    public static void S(p_2 composer, Object value, Object setter) {
        if (composer.O || !java.util.Objects.equals(composer.G(), value)) {
            composer.a0(value);
            ((kotlin.jvm.functions.Function2) setter).invoke(composer.node(), value);
        }
    }

    public static int V(int flags) { return flags; }
}

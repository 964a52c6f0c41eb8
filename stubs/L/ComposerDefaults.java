// Stand-in for androidx.compose.runtime.Composer.Companion under a readable name: EMPTY = Composer.Empty.
package L;

public final class ComposerDefaults {
    public static final ComposerEmpty EMPTY = l_2.a;
}

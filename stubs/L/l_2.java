// Stand-in for androidx.compose.runtime.Composer.Companion under an obfuscated name: a = Composer.Empty.
package L;

public final class l_2 {
    public static final V_2 a = new V_2();
}

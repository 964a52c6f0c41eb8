// Stand-in for androidx.compose.ui.Modifier.Companion (the empty Modifier) under an obfuscated name: a = the instance.
package X;

public class l_2 implements ui.Modifier {
    public static final l_2 a = new l_2();

    protected l_2() {}
}

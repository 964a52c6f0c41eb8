// Stand-in for androidx.compose.ui.Modifier under an obfuscated name: e = then.
package X;

public interface o_2 {
    default o_2 e(o_2 other) { return standin.Chain.of(this, other); }
}

// Stand-in for androidx.compose.ui.Alignment.Companion under an obfuscated name: i, k, m, q = two-axis alignments,
// s = a vertical one, t = a horizontal one. Nothing is placed, so they are plain markers.
package X;

public final class b_2 {
    public static final Object i = "i", k = "k", m = "m", q = "q";
    public static final f_2 s = new f_2() {};
    public static final e_2 t = new e_2() {};
}

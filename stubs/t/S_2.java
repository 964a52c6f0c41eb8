// Stand-in for RowKt under an obfuscated name: a = rowMeasurePolicy(arrangement, alignment, composer, flags).
package t;

public final class S_2 {
    /**
     * Arrangement and alignment are ignored here.
     */
    public static T_2 a(Object arrangement, X.f_2 alignment, L.p_2 composer, int flags) { return standin.Policy.ROW; }
}

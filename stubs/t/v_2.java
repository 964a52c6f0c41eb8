// Stand-in for ColumnKt under an obfuscated name: a = columnMeasurePolicy(arrangement, alignment, composer, flags).
package t;

public final class v_2 {
    /**
     * Arrangement and alignment are ignored here.
     */
    public static w_2 a(Object arrangement, X.e_2 alignment, L.p_2 composer, int flags) { return standin.Policy.COLUMN; }
}

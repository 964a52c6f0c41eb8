/*
 * Two static helpers. n passes its four arguments unchanged to MixedUi.setCompositeKeyHash. g
 * joins prefix, count and suffix with nothing between them, so g(3, "a", "b") gives "a3b".
 */
package A;

/** Mixed: the Layout inline's SetCompositeKeyHash step (n, library) and the "prefix N suffix" label join (g). */
public final class b0_2 {
    private b0_2() {}

    public static void n(int hash, L.p_2 composer, int same, Object setter) { standin.MixedUi.setCompositeKeyHash(hash, composer, same, setter); }

    public static String g(int count, String prefix, String suffix) { return prefix + count + suffix; }
}

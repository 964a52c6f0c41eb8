// Stand-in for BoxKt under an obfuscated name: a = Box(modifier, composer, flags) (a layout node without content),
// e = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints).
package t;

public final class r_2 {
    private r_2() {}

    public static void a(X.o_2 modifier, L.p_2 composer, int flags) {
        standin.Node n = standin.Elements.open(composer, "Box");
        n.modifier = modifier;
        standin.Elements.close(composer);
    }

    /**
     * Alignment and propagate are ignored here.
     */
    public static t0.F e(Object alignment, boolean propagate) { return standin.Policy.BOX; }
}

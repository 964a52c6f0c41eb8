// Part of the plain Compose stand-in: the library members of the mixed classes (a.a_2, T2.f_2, x3.a_2, n0.c_2, A.b0_2,
// common.Helpers), which live in src/main/java and hand on to these: a.a_2.J = units.TextUnits.sp, T2.f_2.E = checkIcon,
// x3.a_2.f = offset, n0.c_2.K = rememberSaveable, A.b0_2.n and common.Helpers.updateKeyHash = setCompositeKeyHash.
package standin;

public final class MixedUi {
    private MixedUi() {}

    /** Icons.Filled.Check. */
    public static k0.e_2 checkIcon() { return new k0.e_2("Filled.Check"); }

    /** Offset(x, y) packed. */
    public static long offset(float x, float y) { return geometry.OffsetValue.pack(x, y); }

    /** rememberSaveable(inputs, saver, key, init): remembered while the composition lives (not saved across process death). */
    public static Object rememberSaveable(Object[] inputs, Object saver, kotlin.jvm.functions.Function0 init, L.p_2 c, int changed, int defaults) {
        c.enter(-4, null, false);
        boolean changedInputs = false;
        for (Object in : inputs) changedInputs |= c.f(in);
        Object r = c.G();
        // saver is never used, whereas rememberSaveable saves and restores the value through it.
        if (changedInputs || r == Elements.EMPTY) c.a0(r = init.invoke());
        c.exit();
        return r;
    }

    /** The Layout inline's SetCompositeKeyHash step: remember the hash and set it on the node. */
    public static void setCompositeKeyHash(int hash, L.p_2 c, int same, Object setter) {
        c.a0(hash);
        ((kotlin.jvm.functions.Function2) setter).invoke(c.node(), hash);
    }
}

package a;

/** Mixed: the sp text unit (J) and the viewer (g; empty until the screens of [screens-2] fill it). */
public final class a_2 {
    private a_2() {}

    public static long J(int value) { return units.TextUnits.sp(value); }

    public static void g(app.vault3.VaultViewModel viewModel, int index, u3.a_2 onBack, L.p_2 composer, int changed) {}
}

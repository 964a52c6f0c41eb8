package T2;

/** Mixed: Icons.Filled.Check (E, library) and the update dialogs' host (g). */
public final class f_2 {
    private f_2() {}

    public static k0.e_2 E() { return standin.MixedUi.checkIcon(); }

    /** Hosts the update dialogs over the unlocked screens; the update flow comes with its own issue, so it shows nothing yet. */
    public static void g(app.vault3.VaultViewModel viewModel, u3.a_2 onInstall, L.p_2 composer, int changed) {
        composer.Q(-1394540432);
        L.r0_2 end = composer.r();
        if (end != null) end.d = new app.vault3.VaultActions(changed, 0, viewModel, onInstall);
    }
}

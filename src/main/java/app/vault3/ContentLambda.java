/*
 * Stores the arguments of one VaultScreens.VaultItemCard call and replays that call each time it
 * is invoked with a composer and an Integer. The stored view model, item, modifier and flags are
 * passed unchanged every time.
 */
package app.vault3;

import kotlin.jvm.functions.Function2;
import screens.VaultScreens;
import worker.VaultItem;

public final class ContentLambda implements Function2<Object, Object, Object> {

    public final VaultViewModel viewModel;

    public final VaultItem item;

    public final X.o_2 modifier;

    public final int changedBits;

    public final int flags;

    public ContentLambda(VaultViewModel vaultViewModel, VaultItem vaultItem,
        X.o_2 modifier, int changedBits, int flags) {
        this.viewModel = vaultViewModel;
        this.item = vaultItem;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        L.p_2 composer2 = (L.p_2) composer;
        ((Integer) obj).getClass();
        // Bit 0 is forced on before the value goes to L.d_2.V; for example, changedBits 4 becomes
        // 5, and 5 stays 5.
        int updateChangedFlags = L.d_2.V(
            this.changedBits | 1);
        VaultItem item = this.item;
        X.o_2 modifier = this.modifier;
        int flags = this.flags;
        VaultScreens.VaultItemCard(
            this.viewModel, item, modifier, composer2, updateChangedFlags,
            flags);
        return kotlin.Unit.INSTANCE;
    }
}

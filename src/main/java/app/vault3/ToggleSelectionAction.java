/*
 * A cell action that replaces the shared selection Set with the result of x3.a_2.i applied to the
 * current set and this item's id. Unlike LongPressAction, it does this whether or not anything is
 * selected.
 */
package app.vault3;

import kotlin.jvm.functions.Function0;
import worker.VaultItem;

import java.util.Set;

public final class ToggleSelectionAction implements Function0<Object> {
    public final VaultItem item;
    public final L.b0_2 selection;

    public ToggleSelectionAction(VaultItem vaultItem, L.b0_2 mutableState) {
        this.item = vaultItem;
        this.selection = mutableState;
    }

    @Override
    public final Object invoke() {
        L.b0_2 mutableState = this.selection;
        mutableState.setValue(x3.a_2.i((Set) mutableState.getValue(), this.item.id));
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * A cell action bound to one item and its grid index, which shares the Set of selected ids with
 * the other cells. The same object either changes the selection or reports the index, depending on
 * whether that set is empty.
 */
package app.vault3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import worker.VaultItem;

import java.util.Collection;
import java.util.Set;

public final class LongPressAction implements Function0<Object> {
    public final VaultItem item;
    public final Function1 onItemClick;
    public final int index;
    public final L.b0_2 selection;

    public LongPressAction(VaultItem vaultItem, Function1 itemClick, int i, L.b0_2 mutableState) {
        this.item = vaultItem;
        this.onItemClick = itemClick;
        this.index = i;
        this.selection = mutableState;
    }

    @Override
    public final Object invoke() {
        L.b0_2 mutableState = this.selection;
        // While a selection is active a tap toggles the item, otherwise it opens it
        if (!((Collection) (Set) mutableState.getValue()).isEmpty()) {
            // Replaces the set with x3.a_2.i applied to it and this item's id, the same call
            // ToggleSelectionAction makes.
            mutableState.setValue(x3.a_2.i((Set) mutableState.getValue(), this.item.id));
        } else {
            // The index is boxed and passed to onItemClick, so the callback receives the grid
            // position rather than the item.
            this.onItemClick.invoke(Integer.valueOf(this.index));
        }
        return kotlin.Unit.INSTANCE;
    }
}

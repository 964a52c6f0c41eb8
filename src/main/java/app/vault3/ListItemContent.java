/*
 * Emits one button per variant by calling I.O0_2.h with a stored AccessActionCallback and a route
 * or label constant. Variant 0 builds the account-removal callback for a user id string, variant 1
 * the callback for the selected id set, and any other variant the callback for a single VaultItem.
 * The callback is kept through composer.G() and composer.a0 and rebuilt only on a reported key
 * change or the L.l_2.a marker. The variant here maps onto the callback's own variant 0, 1 or 2.
 */
package app.vault3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import worker.VaultItem;

public final class ListItemContent implements Function2<Object, Object, Object> {
    public final Object item;
    public final VaultViewModel viewModel;
    public final L.b0_2 state;
    public final int variant;

    public ListItemContent(final VaultViewModel viewModel, final Object item, final L.b0_2 state, final int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.item = item;
        this.state = state;
    }

    /**
     * This three-argument form fixes variant 1. item then holds the second L.b0_2, which becomes
     * the callback's state and receives Boolean.FALSE.
     */
    public ListItemContent(final VaultViewModel viewModel, final L.b0_2 state, final L.b0_2 item) {
        this.variant = 1;
        this.viewModel = viewModel;
        this.state = state;
        this.item = item;
    }

    @Override
    public final Object invoke(final Object obj, final Object o) {
        switch (variant) {
            case 0: {
                final L.p_2 composer = (L.p_2) obj;
                if ((((Number) o).intValue() & 0x3) != 0x2 || !composer.x()) {
                    composer.Q(-19149355);
                    final VaultViewModel viewModel = this.viewModel;
                    final boolean f = composer.h(viewModel);
                    final String userId = (String) this.item;
                    // The keys are the view model and the user id. The holder in state is not a
                    // key, so a new holder with the same id reuses the stored callback.
                    final boolean changed = f | composer.f(userId);
                    Object remembered = composer.G();
                    if (changed || remembered == L.l_2.a) {
                        L.b0_2 confirmState = this.state;
                        remembered = new AccessActionCallback(viewModel, userId, confirmState, 0);
                        composer.a0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    I.O0_2.h(onClick, null, false, null, null, null, null, null, null, NavRoutes.routeNine, composer, 805306368, 510);
                    return kotlin.Unit.INSTANCE;
                }
                composer.L();
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final L.p_2 composer = (L.p_2) obj;
                if ((((Number) o).intValue() & 0x3) != 0x2 || !composer.x()) {
                    composer.Q(-2108041882);
                    final VaultViewModel viewModel2 = this.viewModel;
                    final boolean f3 = composer.h(viewModel2);
                    Object remembered = composer.G();
                    // Only the view model is checked. The two holders are captured when the
                    // callback is first built and kept until the view model changes.
                    if (f3 || remembered == L.l_2.a) {
                        L.b0_2 selectionModeState = (L.b0_2) this.item;
                        L.b0_2 selectionState = this.state;
                        remembered = new AccessActionCallback(viewModel2, selectionState, selectionModeState);
                        composer.a0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    I.O0_2.h(onClick, null, false, null, null, null, null, null, null, ActionRoutes.actionSeven, composer, 805306368, 510);
                    return kotlin.Unit.INSTANCE;
                }
                composer.L();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                final L.p_2 composer = (L.p_2) obj;
                if ((((Number) o).intValue() & 0x3) != 0x2 || !composer.x()) {
                    composer.Q(1692110350);
                    final VaultViewModel viewModel3 = this.viewModel;
                    final boolean f4 = composer.h(viewModel3);
                    final VaultItem vaultItem = (VaultItem) this.item;
                    final boolean changed = f4 | composer.f(vaultItem);
                    Object remembered = composer.G();
                    // The VaultItem is a key, so a different item gets a new callback carrying
                    // that item's id. state is the holder that the callback sets to null.
                    if (changed || remembered == L.l_2.a) {
                        L.b0_2 itemToShare = this.state;
                        remembered = new AccessActionCallback(viewModel3, vaultItem, itemToShare, 2);
                        composer.a0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    I.O0_2.h(onClick, null, false, null, null, null, null, null, null, ExportRoutes.exportThree, composer, 805306368, 510);
                    return kotlin.Unit.INSTANCE;
                }
                composer.L();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

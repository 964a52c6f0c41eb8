/*
 * Builds the vault grid screen. It collects the view model's item, syncing and transfer-progress
 * flows and keeps the selection and delete-dialog states. It also recounts pending uploads through
 * CacheFileCounter and prunes the selection when the items change. All of this goes into the
 * scaffold's top bar, FAB and content slots. The delete dialog is composed only while its flag is
 * true. At the end, VaultScreenRestarter receives the same arguments this call got.
 */
package invite;

import app.vault3.*;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import standin.Elements;

/**
 * The vault grid, home of the unlocked vault: the status top bar with the import progress row, the thumbnails or the
 * empty-state hint, the import FAB and the dialog that deletes the selection.
 */
public final class InviteDialogs {
    private InviteDialogs() {}

    public static void inviteScreen(int changed, L.p_2 composer, VaultViewModel viewModel, Function0 onImport, Function0 onOpenAccount, Function1 onOpenItem) {
        composer.Q(-1540383611);
        L.b0_2 items = Elements.collect(viewModel.keyBytesState, composer);
        L.b0_2 syncing = Elements.collect(viewModel.getSyncing(), composer);
        L.b0_2 progress = Elements.collect(viewModel.transferProgress, composer);
        // The selection starts as an empty set and the delete-dialog flag as false.
        L.b0_2 selection = (L.b0_2) Elements.remember(null, () -> L.d_2.K(SetsKt.emptySet(), null), composer);
        L.b0_2 deleteDialog = (L.b0_2) Elements.remember(null, () -> L.d_2.K(Boolean.FALSE, null), composer);
        // Pending uploads are counted again when the list or the sync state changes.
        L.b0_2 pending = Elements.produceState(0, java.util.Arrays.asList(items.getValue(), syncing.getValue()), (kotlin.jvm.functions.Function2) (scope, cont) -> {
            ((L.b0_2) scope).setValue(new CacheFileCounter(viewModel, null).invokeSuspend(kotlin.Unit.INSTANCE));
            return kotlin.Unit.INSTANCE;
        }, composer);
        // The item list's current value is the key for SelectionPruner, which gets both the items
        // and the selection state.
        Elements.launchedEffect(items.getValue(), new SelectionPruner(items, selection, null), composer);
        Elements.scaffold(T.f_2.b(-1478514908, new EncryptionProgressContent(selection, syncing, pending, items, viewModel,
                        (Function0) onOpenAccount::invoke, deleteDialog, progress), composer), null,
                T.f_2.b(-60051182, new AccessDialogContent(onImport, 3, selection), composer),
                T.f_2.b(-928309075, new ContentSlot(items, selection, viewModel, onOpenItem), composer), composer);
        // The delete dialog is built only while the flag holds true. FixedStateSetter kind 2 is
        // given the same flag, and the confirm content gets the view model, the selection and the
        // flag.
        if ((Boolean) deleteDialog.getValue()) {
            Elements.dialog(new FixedStateSetter(deleteDialog, 2), T.f_2.b(-2108041883, new ListItemContent(viewModel, selection, deleteDialog), composer),
                    T.f_2.b(-2108033235, new AccountDialogContent(deleteDialog, 2), composer),
                    T.f_2.b(-2108033236, new AccountDialogContent(selection, 3), composer), ActionRoutes.actionNine, composer);
        }
        L.r0_2 end = composer.r();
        // VaultScreenRestarter takes the same view model, callbacks and changed value as this
        // call.
        if (end != null) end.d = new VaultScreenRestarter(viewModel, onImport, onOpenAccount, onOpenItem, changed);
    }
}

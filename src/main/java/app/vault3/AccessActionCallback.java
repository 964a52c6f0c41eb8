/*
 * A no-argument callback that performs one of three actions, chosen by variant. Variant 0 reads a
 * user id from state; when the view model returns a server client, it passes a RemoveAccountTask
 * and the view model's viewModelScope to E3.z_2.s. Variant 1 passes the id set held in value to a
 * SyncPagesTask, then sets value to an empty set and state to false. Any other variant wraps one
 * VaultItem's id in a singleton set for a SyncPagesTask. Each branch then writes null or an empty
 * set into value and returns Unit.
 */
package app.vault3;

import java.util.Collections;
import java.util.Set;

import api.ApiClient;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import worker.VaultItem;

public final class AccessActionCallback implements Function0<Object> {
    public final Object state;
    public final VaultViewModel viewModel;
    public final L.b0_2 value;
    public final int variant;

    public AccessActionCallback(final VaultViewModel viewModel, final Object state, final L.b0_2 value, final int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.state = state;
        this.value = value;
    }

    /**
     * This three-argument form fixes variant 1. Here value must hold the Set of ids, and state is
     * the holder that later receives Boolean.FALSE.
     */
    public AccessActionCallback(final VaultViewModel viewModel, final L.b0_2 value, final L.b0_2 state) {
        this.variant = 1;
        this.viewModel = viewModel;
        this.state = state;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                final VaultViewModel viewModel = this.viewModel;
                final String userId = (String) state;
                final ApiClient client = viewModel.createServerClient();
                // When there is no client, the removal task is skipped, but value is still set to
                // null below.
                if (client != null) {
                    E3.z_2.s(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, 0, new RemoveAccountTask(viewModel, userId, client, null), 3);
                }
                value.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final L.b0_2 selectionState = this.value;
                final Set ids = (Set) selectionState.getValue();
                final VaultViewModel viewModel = this.viewModel;
                E3.z_2.s(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, 0, new SyncPagesTask(viewModel, ids, null), 3);
                selectionState.setValue(SetsKt.emptySet());
                ((L.b0_2) this.state).setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                final Set singleton = Collections.singleton(((VaultItem) state).id);
                final VaultViewModel viewModel = this.viewModel;
                E3.z_2.s(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, 0, new SyncPagesTask(viewModel, singleton, null), 3);
                this.value.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

/*
 * A zero-argument callback: kind 0 calls syncIfNeeded on the view model, and any other kind calls
 * lock. Both return Unit.
 */
package app.vault3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VaultCallback implements Function0<Object> {
    public final int kind;
    public final VaultViewModel viewModel;

    public VaultCallback(VaultViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.syncIfNeeded();
                return Unit.INSTANCE;
            default:
                this.viewModel.lock();
                return Unit.INSTANCE;
        }
    }
}

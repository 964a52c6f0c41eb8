/*
 * Lets one class serve as two bound view-model references. invoke casts the stored receiver to
 * VaultViewModel and passes the argument as a String to setupPin when kind is 1, and to unlock for
 * any other kind.
 */
package refs;

import app.vault3.VaultViewModel;
import kotlin.jvm.functions.Function1;

/** The bound references VaultViewModel::setupPin (kind 1) and VaultViewModel::unlock (kind 2). */
public final class FunctionRef extends v3.a_2 implements Function1<Object, Object> {
    public final int kind;

    /**
     * arity, owner, receiver, name and signature go to the superclass; kind chooses the method
     * called.
     */
    public FunctionRef(int arity, int kind, Class owner, Object receiver, String name, String signature) {
        super(arity, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        VaultViewModel viewModel = (VaultViewModel) this.i;
        return kind == 1 ? viewModel.setupPin((String) p1) : viewModel.unlock((String) p1);
    }
}

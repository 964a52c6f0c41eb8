/*
 * Every instance, whatever its kind, calls dismissUpdate on the receiver the superclass keeps in
 * field i, then returns Unit.
 */
package E;

import app.vault3.VaultViewModel;
import kotlin.jvm.functions.Function0;

/** Bound references merged under one name; kinds 7 and 9 are VaultViewModel::dismissUpdate ("Später", "OK"). */
public final class f0_2 extends v3.h_2 implements Function0<Object> {
    public final int kind;

    public f0_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((VaultViewModel) this.i).dismissUpdate();
        return kotlin.Unit.INSTANCE;
    }
}

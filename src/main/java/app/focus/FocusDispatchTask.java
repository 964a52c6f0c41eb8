/*
 * Deferred focus work for one FocusModifier, run through invoke: kind 0 calls refreshFocus, and
 * any other kind commits focus through FocusUtils only while the owner's state is marked dirty, so
 * a clean state is left untouched.
 */
package app.focus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FocusDispatchTask extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final FocusModifier owner;

    public FocusDispatchTask(FocusModifier owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.owner.refreshFocus();
                return kotlin.Unit.INSTANCE;
            default:
                FocusModifier owner = this.owner;
                if (owner.state.dirty) {
                    FocusUtils.commitFocus(owner);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

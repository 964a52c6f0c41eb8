/*
 * Writes a fixed value into a state object when invoked, with the value chosen by the tag given at
 * construction. Every tag except 12 writes and returns Unit, so invoking again writes the same
 * value again.
 */
package app.vault3;

import java.util.List;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

/**
 * tag picks the action: 0, 1, 4, 13 and any unknown tag set null; 2, 5, 6, 7 and 10 set FALSE; 3,
 * 9, 11 and 14 set TRUE.
 */
public final class FixedStateSetter implements Function0<Object> {
    public final int tag;
    public final L.b0_2 state;

    /**
     * Takes the state first and the tag second, the order StateAction uses.
     */
    public FixedStateSetter(L.b0_2 state, int tag) {
        this.tag = tag;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both fields are final, so each object always performs the same action; tags that write
        // the same value differ only by number.
        switch (tag) {
            case 0:
                state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 1:
                state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 2:
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 3:
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 4:
                state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 5:
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 6:
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 7:
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 8:
                // Tag 8 stores SetsKt.emptySet(), the value VaultSyncTask uses as its empty-set fallback.
                state.setValue(SetsKt.emptySet());
                return kotlin.Unit.INSTANCE;
            case 9:
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 10:
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 11:
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 12:
                // Tag 12 only reads: state must hold a List or a ClassCastException follows, and
                // the size is returned boxed instead of Unit.
                return ((List) state.getValue()).size();
            case 13:
                state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 14:
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            // Unknown tags, negative ones included, write null like tag 0.
            default:
                state.setValue(null);
                return kotlin.Unit.INSTANCE;
        }
    }
}

// Stand-in for androidx.compose.runtime's MutableState implementation (SnapshotMutableStateImpl) under an obfuscated name.
// It is the real androidx.compose.runtime.MutableState and every State / MutableState alias the code names; a read
// during composition is recorded, a change (structural equality) makes the compositions that read it recompose.
package L;

import java.util.Objects;

public class b0_2 implements MutableState, U0_2, runtime.MutableState, state.MutableState {
    /**
     * One plain field with no snapshot records, so each write is seen at once everywhere.
     */
    private volatile Object value;

    public b0_2(Object value) { this.value = value; }

    @Override public Object getValue() { standin.Composition.read(this); return value; }

    @Override public void setValue(Object value) {
        Object old = this.value;
        // Stores value even when equal; Compose keeps the old one then.
        this.value = value;
        if (!Objects.equals(old, value)) standin.Composition.written(this);
    }

    @Override public Object component1() { return getValue(); }

    @Override public kotlin.jvm.functions.Function1 component2() { return v -> { setValue(v); return kotlin.Unit.INSTANCE; }; }

    @Override public String toString() { return "MutableState(value=" + value + ")"; }
}

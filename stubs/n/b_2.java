// Stand-in for androidx.compose.animation.core.Animatable under an obfuscated name, as far as Animatable.snapTo's
// lambda uses it: c = internal state (c.j its value), e = target value, b = end the running animation, a = clamp to bounds.
package n;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class b_2 {
    public final Internal c = new Internal();
    public final MutableState<Object> e = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public static final class Internal {
        public final MutableState<Object> j = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** Ends a running animation; this stand-in runs none. */
    public static void b(b_2 animatable) {}

    /** Clamps value to the bounds; this stand-in has none. */
    public static Object a(b_2 animatable, Object value) { return value; }
}

// Stand-in for androidx.compose.runtime.Composer.Companion under a readable name: EMPTY = Composer.Empty.
package runtime;

public final class SlotMarkers {
    public static final Object EMPTY = L.l_2.a;
}

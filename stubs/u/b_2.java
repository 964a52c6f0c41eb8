// Stand-in for androidx.compose.foundation.lazy.grid.GridCells.Adaptive under an obfuscated name (minSize).
package u;

public final class b_2 {
    /**
     * minSize is not kept, unlike GridCells.Adaptive.
     */
    public b_2(float minSize) {}
}

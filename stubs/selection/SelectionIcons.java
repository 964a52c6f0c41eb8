// Stand-in for Icons.Filled.Clear under a readable name.
package selection;

public final class SelectionIcons {
    /**
     * Builds a new icon on every call, while Icons.Filled.Clear builds its vector once and caches
     * it.
     */
    public static vector.VectorIcon clear() { return new vector.VectorIcon("Filled.Clear"); }
}

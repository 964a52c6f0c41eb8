// Stand-in for the Icons.Filled.Add / Refresh caches under a readable name (filled in by the code).
package glyphs;

public final class ActionIcons {
    public static vector.VectorIcon add, refresh;
}

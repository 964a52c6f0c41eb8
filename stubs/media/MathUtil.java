// Stand-in for the Icons.Filled.PlayArrow cache under a readable name (filled in by the code).
package media;

public final class MathUtil {
    public static vector.VectorIcon playArrow;
}

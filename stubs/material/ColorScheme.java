// Stand-in for androidx.compose.material3.ColorScheme under a readable name: mutedText (onSurfaceVariant).
package material;

/**
 * Holds one colour only, while Compose's ColorScheme carries the whole Material 3 palette.
 */
public class ColorScheme {
    public final long mutedText;

    public ColorScheme(long mutedText) { this.mutedText = mutedText; }
}

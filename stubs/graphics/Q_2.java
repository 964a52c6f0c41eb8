// Stand-in for androidx.compose.ui.graphics.SolidColor under an obfuscated name.
package graphics;

public final class Q_2 {
    public final long color;

    public Q_2(long color) { this.color = color; }
}

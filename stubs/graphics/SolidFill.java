// Stand-in for androidx.compose.ui.graphics.SolidColor under a readable name.
package graphics;

public final class SolidFill {
    /**
     * The color is dropped, while Compose's SolidColor keeps it as its value.
     */
    public SolidFill(Object color) {}
}

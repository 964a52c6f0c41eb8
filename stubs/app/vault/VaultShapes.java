// Stand-in for androidx.compose.ui.draw.ClipKt under a readable name: clip(modifier, shape) (nothing is drawn).
package app.vault;

public final class VaultShapes {
    /**
     * Returns the modifier unchanged and ignores the shape, while Compose's clip adds a graphics
     * layer that clips to it.
     */
    public static X.o_2 clip(X.o_2 modifier, Object shape) { return modifier; }
}

// Stand-in for androidx.compose.ui.graphics.ImageBitmap (AndroidImageBitmap over an android.graphics.Bitmap) under a readable name.
package graphics;

public final class Image {
    public final android.graphics.Bitmap bitmap;

    public Image(android.graphics.Bitmap bitmap) { this.bitmap = bitmap; }
}

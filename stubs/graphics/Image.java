// Stand-in for androidx.compose.ui.graphics.ImageBitmap over an Android Bitmap (Bitmap.asImageBitmap()).
package graphics;

import android.graphics.Bitmap;

public final class Image {
    public final Bitmap bitmap;

    public Image(Bitmap bitmap) { this.bitmap = bitmap; }
}

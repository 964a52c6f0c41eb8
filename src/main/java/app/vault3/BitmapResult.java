/*
 * Wraps a loaded Bitmap as one LoadResult outcome, with equality, hashing and text form taken from
 * the bitmap alone.
 */
package app.vault3;

import android.graphics.Bitmap;

public final class BitmapResult implements LoadResult {
    public final Bitmap bitmap;

    public BitmapResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapResult)) {
            return false;
        }
        // Intrinsics.areEqual compares with equals and treats two null bitmaps as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bitmap, ((BitmapResult) obj).bitmap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the bitmap directly, so hashing expects a non-null bitmap.
        return this.bitmap.hashCode();
    }

    @Override
    public final String toString() {
        return "Ok(bitmap=" + this.bitmap + ")";
    }
}

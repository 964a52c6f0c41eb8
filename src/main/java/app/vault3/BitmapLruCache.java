/*
 * Bounded LRU cache of Bitmap values whose maxSize is compared against the per-entry sizes
 * returned by sizeOf.
 */
package app.vault3;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapLruCache extends LruCache {
    // entries are measured in kilobytes
    @Override
    public final int sizeOf(Object key, Object value) {
        Bitmap bitmap = (Bitmap) value;
        // Integer division rounds down, so a 1500-byte bitmap counts as 1 and one under 1024 bytes
        // counts as 0.
        return bitmap.getByteCount() / 1024;
    }

    public BitmapLruCache(int maxSize) {
        super(maxSize);
    }
}

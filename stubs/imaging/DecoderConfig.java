// Stand-in for an API-28 outline applied to every ImageDecoder: decode into a software bitmap, whose pixels can be
// read and compressed again (hardware bitmaps cannot).
package imaging;

import android.graphics.ImageDecoder;

public final class DecoderConfig {
    private DecoderConfig() {}

    public static void apply(ImageDecoder decoder) { decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE); }
}

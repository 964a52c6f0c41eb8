/*
 * Reads a stream to its end, logs errors as warnings under the tag Vault, and decodes image bytes
 * at a reduced size picked with a power-of-two sampling factor.
 */
package util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

import kotlin.io.ByteStreamsKt;

/** Gemischt: Bibliothekshelfer (readBytes, logError) und das Dekodieren verkleinerter Bilder. */
public final class ResultHelper {
    private ResultHelper() {}

    public static byte[] readBytes(InputStream input) throws IOException {
        return ByteStreamsKt.readBytes(input);
    }

    public static void logError(Throwable error) {
        Log.w("Vault", error);
    }

    /** Dekodiert mit der größten Zweierpotenz als Teiler, bei der beide Seiten noch mindestens maxSize/2 bleiben. */
    public static Bitmap decodeSampledBitmap(int maxSize, Object bytes) {
        final byte[] data = (byte[]) bytes;
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // A first pass with inJustDecodeBounds fills only outWidth and outHeight, so the factor is
        // chosen before any pixels are decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= maxSize / 2 && options.outHeight / (sample * 2) >= maxSize / 2 && Math.max(options.outWidth, options.outHeight) / sample > maxSize) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}

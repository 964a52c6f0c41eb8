// Stand-in for kotlin.collections.ArraysKt byte-array helpers (plus, joinToString, fill); hands on to the JDK.
package arrays;

import java.util.Arrays;

import format.ByteFormatter;

public final class ByteUtils {
    private ByteUtils() {}

    public static byte[] concat(byte[] first, byte[] second) {
        byte[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    /**
     * No separator is added, whereas Kotlin's joinToString defaults to a comma and space.
     */
    public static String joinToString(byte[] bytes, ByteFormatter transform) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) builder.append(transform.format(b));
        return builder.toString();
    }

    public static void wipe(byte[] bytes) { Arrays.fill(bytes, (byte) 0); }
}

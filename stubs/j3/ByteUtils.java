// Stand-in for kotlin.collections.ArraysKt.copyInto(Object[]) with the arguments in the order called; overlap-safe.
package j3;

public final class ByteUtils {
    private ByteUtils() {}

    public static void copyInto(int destOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        System.arraycopy(source, startIndex, destination, destOffset, endIndex - startIndex);
    }
}

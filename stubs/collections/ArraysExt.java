// Stand-in for kotlin.collections.ArraysKt under a renamed name (asList).
package collections;

import java.util.List;

public final class ArraysExt {
    private ArraysExt() {}

    public static <T> List<T> asList(T[] array) { return kotlin.collections.ArraysKt.asList(array); }
}

// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10) under a readable name.
package collections;

public final class Iterables {
    private Iterables() {}

    public static int sizeOrDefault(Iterable items) { return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : 10; }
}

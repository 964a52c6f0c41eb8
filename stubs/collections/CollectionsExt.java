// Stand-in for kotlin.collections.CollectionsKt.toSet under a readable name.
package collections;

public final class CollectionsExt {
    private CollectionsExt() {}

    public static java.util.Set toSet(Iterable items) { return kotlin.collections.CollectionsKt.toSet(items); }
}

// Stand-in for kotlin.collections.CollectionsKt (Iterables) under an obfuscated name (n0 = collectionSizeOrDefault(10)).
package j3;

import java.util.Collection;

public final class m_2 {
    private m_2() {}

    public static int n0(Iterable<?> items) { return items instanceof Collection ? ((Collection<?>) items).size() : 10; }
}

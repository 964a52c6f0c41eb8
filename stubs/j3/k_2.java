// Stand-in for kotlin.collections.CollectionsKt under an obfuscated name (C0 sortedWith, H0 toSet,
// w0 joinToString$default, z0 plus).
package j3;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class k_2 {
    private k_2() {}

    public static List C0(Iterable items, Comparator comparator) { return CollectionsKt.sortedWith(items, comparator); }

    public static Set H0(Iterable items) { return CollectionsKt.toSet(items); }

    /** Bits of mask mark the arguments left at their default (bit 1 prefix, 2 postfix, 3 limit, 4 truncated, 5 transform). */
    public static String w0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static List z0(Collection first, Iterable second) { return CollectionsKt.plus(first, second); }
}

// Stand-in for kotlin.collections.SetsKt under an obfuscated name (Q = minus(Set, Iterable)).
package j3;

import java.util.Set;

import kotlin.collections.SetsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class x_2 {
    private x_2() {}

    public static Set Q(Set set, Iterable elements) { return SetsKt.minus(set, elements); }
}

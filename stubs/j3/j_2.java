// Stand-in for kotlin.collections.ArraysKt under an obfuscated name (m0 = joinToString with no separator and a transform).
package j3;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class j_2 {
    private j_2() {}

    @SuppressWarnings("unchecked")
    public static String m0(byte[] bytes, Object transform) { return ArraysKt.joinToString(bytes, "", "", "", -1, "...", (Function1<Byte, CharSequence>) transform); }
}

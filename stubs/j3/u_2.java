// Stand-in for kotlin.collections.EmptySet under an obfuscated name (i = the instance).
package j3;

import java.util.Set;

public final class u_2 {
    public static final Set<Object> i = kotlin.collections.SetsKt.emptySet();

    private u_2() {}
}

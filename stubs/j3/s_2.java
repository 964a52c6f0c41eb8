// Stand-in for kotlin.collections.EmptyList under an obfuscated name (i = the instance).
package j3;

import java.util.List;

public final class s_2 {
    public static final List<Object> i = kotlin.collections.CollectionsKt.emptyList();

    private s_2() {}
}

// Stand-in for androidx.compose.runtime.ScopeUpdateScope (RecomposeScopeImpl) under an obfuscated name; d = the restart block.
package L;

import kotlin.jvm.functions.Function2;

public final class r0_2 {
    public Function2 d;
}

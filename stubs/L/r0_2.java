// Stand-in for androidx.compose.runtime.ScopeUpdateScope (RecomposeScopeImpl) under an obfuscated name; d = the restart block.
package L;

public final class r0_2 {
    public u3.e_2 d;
}

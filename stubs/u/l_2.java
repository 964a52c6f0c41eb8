// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridItemScope under an obfuscated name; SCOPE is the instance.
package u;

public interface l_2 {
    l_2 SCOPE = new l_2() {};
}

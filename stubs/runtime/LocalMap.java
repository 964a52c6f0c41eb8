// Stand-in for androidx.compose.runtime.CompositionLocalMap under a readable name (type only).
package runtime;

public interface LocalMap extends L.m0_2 {
}

// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under an obfuscated name (type only).
package L;

public interface m0_2 {
}

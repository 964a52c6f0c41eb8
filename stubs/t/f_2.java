// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical under an obfuscated name.
package t;

public interface f_2 {
}

// Stand-in for androidx.compose.ui.Alignment.Vertical under an obfuscated name.
package X;

public interface f_2 {
}

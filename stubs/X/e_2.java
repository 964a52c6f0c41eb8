// Stand-in for androidx.compose.ui.Alignment.Horizontal under an obfuscated name.
package X;

public interface e_2 {
}

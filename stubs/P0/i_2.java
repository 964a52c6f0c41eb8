// Stand-in for androidx.compose.ui.text.style.TextAlign (boxed) under an obfuscated name.
package P0;

/**
 * Compares by identity, unlike boxed TextAlign.
 */
public final class i_2 {
    public final int a;

    public i_2(int value) { a = value; }
}

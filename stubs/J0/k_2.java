// Stand-in for androidx.compose.ui.text.font.FontWeight under an obfuscated name: m = a bold weight.
package J0;

public final class k_2 {
    /**
     * Holds no weight number, where FontWeight.Bold carries 700.
     */
    public static final k_2 m = new k_2();
}

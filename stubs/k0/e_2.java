// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under an obfuscated name: only its name is kept.
package k0;

public class e_2 {
    public final String name;

    public e_2(String name) { this.name = name; }
}

// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under a readable name.
package vector;

public class VectorIcon extends k0.e_2 {
    public VectorIcon(String name) { super(name); }
}

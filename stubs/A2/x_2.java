// Stand-in for androidx.compose.ui.graphics.Shape under an obfuscated name.
package A2;

/**
 * Declares no createOutline, unlike Compose's Shape, so no outline can be made from it.
 */
public interface x_2 {
}

// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement (weight, fill); sizes are not applied.
package androidx.compose.foundation.layout;

public final class LayoutWeightElement implements ui.Modifier {
    public LayoutWeightElement(Object weight, boolean fill) {}
}

// Stand-in for androidx.compose.foundation.BorderModifierNodeElement (width, brush, shape); not drawn.
package androidx.compose.foundation;

public final class BorderModifierNodeElement implements ui.Modifier {
    public BorderModifierNodeElement(float width, Object brush, Object shape) {}
}

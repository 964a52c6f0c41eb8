// Stand-in for compose-ui's Outline.Rectangle.
package graphics;

import geometry.Bounds;

public final class RectOutline extends ShapeOutline {
    public final Bounds rect;

    public RectOutline(Bounds rect) { this.rect = rect; }
}

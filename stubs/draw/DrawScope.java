// Stand-in for compose-ui's DrawScope over an android Canvas of the given size (packed float Size).
package draw;

import android.graphics.Canvas;
import android.graphics.Paint;

import geometry.Offsets;
import geometry.Sizes;
import metrics.Density;
import metrics.LayoutDirection;

public class DrawScope {
    public final Canvas canvas;
    public final long size;
    public final Density density;
    public final LayoutDirection layoutDirection;

    public DrawScope(Canvas canvas, long size, Density density, LayoutDirection layoutDirection) {
        this.canvas = canvas;
        this.size = size;
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    /** Fills a rect in an ARGB color. Bit 2 of defaults puts topLeft at 0,0; bit 4 takes the rest of the scope as size. */
    public static void drawRect(DrawScope scope, int color, long topLeft, long size, int defaults) {
        float left = (defaults & 2) != 0 ? 0f : Offsets.getX(topLeft), top = (defaults & 2) != 0 ? 0f : Offsets.getY(topLeft);
        float width = (defaults & 4) != 0 ? Sizes.getWidth(scope.size) - left : Sizes.getWidth(size);
        float height = (defaults & 4) != 0 ? Sizes.getHeight(scope.size) - top : Sizes.getHeight(size);
        // The rect is always filled in an int color, ignoring the alpha, style, color filter and
        // blend mode that Compose's drawRect takes.
        Paint paint = new Paint();
        paint.setColor(color);
        scope.canvas.drawRect(left, top, left + width, top + height, paint);
    }
}

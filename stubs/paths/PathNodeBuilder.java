// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under a readable name: the path is not kept (nothing is drawn).
package paths;

import java.util.ArrayList;

public final class PathNodeBuilder {
    /**
     * Stays empty because every method here discards its arguments, while Compose's PathBuilder
     * records a node for each call.
     */
    public final ArrayList nodes = new ArrayList();

    public PathNodeBuilder(int capacity) {}

    public void close() {}
    public void moveTo(float x, float y) {}
    public void lineTo(float x, float y) {}
    public void lineToRelative(float dx, float dy) {}
    public void horizontalLineTo(float x) {}
    public void horizontalLineToRelative(float dx) {}
    public void verticalLineToRelative(float dy) {}
    public void curveToRelative(float a, float b, float c, float d, float e, float f) {}
    public void reflectiveCurveToRelative(float a, float b, float c, float d) {}
}

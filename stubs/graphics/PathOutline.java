// Stand-in for compose-ui's Outline.Generic (an outline of any path).
package graphics;

public final class PathOutline extends ShapeOutline {
    public final GraphicsPath path;

    public PathOutline(GraphicsPath path) { this.path = path; }
}

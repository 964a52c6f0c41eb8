// Stand-in for compose-ui's graphics.Outline (sealed: a rect, a rounded rect or a path).
package graphics;

public abstract class ShapeOutline {
}

// Stand-in for androidx.compose.runtime.MutableFloatState holding a zoom scale (getScale = getFloatValue).
package state;

public final class ZoomState {
    public float scale;

    public ZoomState(float scale) { this.scale = scale; }

    public float getScale() { return scale; }
}

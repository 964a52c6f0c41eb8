// Stand-in for androidx.compose.runtime.MutableFloatState under a readable name: getScale() = floatValue.
package state;

public class ZoomState extends L.b0_2 {
    public ZoomState(float value) { super(value); }

    public float getScale() { return ((Number) getValue()).floatValue(); }
}

// Stand-in for androidx.compose.runtime.MutableFloatState under a renamed name (getScale = getFloatValue).
package state;

public interface ZoomState extends androidx.compose.runtime.MutableFloatState {
    default float getScale() { return getFloatValue(); }
}

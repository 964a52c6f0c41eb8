// Stand-in for androidx.compose.runtime.MutableFloatState under an obfuscated name: j() = floatValue, k(float) = set.
package L;

public class e0_2 extends state.ZoomState {
    public e0_2(float value) { super(value); }

    public float j() { return getScale(); }

    public void k(float value) { setValue(value); }
}

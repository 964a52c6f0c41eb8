// Stand-in for PaddingValuesImpl under an obfuscated name: (start, top, end, bottom).
package t;

public final class N_2 implements M_2 {
    private final float top, bottom;

    /**
     * Start and end are dropped, unlike PaddingValuesImpl.
     */
    public N_2(float start, float top, float end, float bottom) { this.top = top; this.bottom = bottom; }

    @Override public float c() { return bottom; }

    @Override public float d() { return top; }
}

// Stand-in for VectorKt under a readable name: defaultFillType (NonZero).
package vector;

public final class VectorDefaults {
    public static final int defaultFillType = 0;
}

// Stand-in for RowKt under a readable name: measurePolicy = rowMeasurePolicy.
package layout;

public final class RowLayout {
    /**
     * Returns one fixed policy whatever the arguments, while Compose builds it from the
     * arrangement and alignment.
     */
    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, runtime.Composer composer, int flags) { return standin.Policy.ROW; }
}

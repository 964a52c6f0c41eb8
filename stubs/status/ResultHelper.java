// Stand-in for Icons.Filled.Lock under a readable name.
package status;

public final class ResultHelper {
    public static vector.VectorIcon lock() { return new vector.VectorIcon("Filled.Lock"); }
}

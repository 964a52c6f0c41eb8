// Stand-in for outlined data-class hashCode steps: (hash + value's hash) * factor.
package hash;

public final class HashCodes {
    private HashCodes() {}

    public static int withLong(int hash, int factor, long value) { return (hash + Long.hashCode(value)) * factor; }

    public static int withBoolean(int hash, int factor, boolean value) { return (hash + Boolean.hashCode(value)) * factor; }
}

// Stand-in for an outlined data-class hashCode step: (hash * factor) + value's hash.
package support;

public final class HashCodes {
    private HashCodes() {}

    public static int combine(int hash, int factor, String value) { return (hash + value.hashCode()) * factor; }
}

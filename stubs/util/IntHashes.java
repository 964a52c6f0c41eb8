// Stand-in for an outlined data-class hashCode step: (hash + value) * factor.
package util;

public final class IntHashes {
    private IntHashes() {}

    public static int withInt(int value, int hash, int factor) { return (hash + Integer.hashCode(value)) * factor; }
}

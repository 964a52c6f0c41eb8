// Stand-in for androidx.media3.common.util.Assertions.checkNotNull under an obfuscated name.
package v1;

public final class Assertions {
    private Assertions() {}

    public static <T> T i(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }
}

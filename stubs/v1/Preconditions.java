// Stand-in for Guava's Preconditions.checkArgument as media3 uses it.
package v1;

public final class Preconditions {
    private Preconditions() {}

    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }
}

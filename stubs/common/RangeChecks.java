// Stand-in for kotlin's copyOfRange range check.
package common;

public final class RangeChecks {
    private RangeChecks() {}

    public static void checkToIndex(int toIndex, int size) {
        if (toIndex > size) throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
    }
}

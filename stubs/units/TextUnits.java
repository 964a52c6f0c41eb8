// Stand-in for TextUnitKt under a readable name: sp(int) = a TextUnit packed in a long (type Sp in the high bits).
package units;

public final class TextUnits {
    public static long sp(int value) { return 0x100000000L | (Float.floatToRawIntBits(value) & 0xffffffffL); }
}

// Stand-in for a compiler-made lambda group: formats one byte as two lower-case hex digits.
package format;

public final class ByteFormatter {
    public final int id;

    public ByteFormatter(int id) { this.id = id; }

    public String format(byte value) { return String.format("%02x", value & 0xff); }
}

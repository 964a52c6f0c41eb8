// Stand-in for androidx.media3.common.util.ParsableByteArray: reads big-endian unsigned values in order.
package parsing;

public final class ScteBitReader {
    private final byte[] data;
    private int position;

    public ScteBitReader(byte[] data) { this.data = data; }

    public int getPosition() { return position; }

    public int readUnsignedByte() { return data[position++] & 0xff; }

    public long readUnsignedInt() {
        long value = 0;
        for (int i = 0; i < 4; i++) value = value << 8 | readUnsignedByte();
        return value;
    }
}

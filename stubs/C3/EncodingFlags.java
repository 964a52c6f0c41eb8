// Stand-in for a compiler-made lambda group under a renamed name; kind 2 formats one byte as two lower-case hex digits.
package C3;

public final class EncodingFlags implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public EncodingFlags(int kind) { this.kind = kind; }

    @Override
    public Object invoke(Object value) { return String.format("%02x", ((Byte) value) & 0xff); }
}

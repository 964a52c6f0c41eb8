// Stand-in for kotlin.jvm.internal.Ref.LongRef under a renamed name (field element).
package v3;

public final class LongRef implements java.io.Serializable {
    public long element;
}

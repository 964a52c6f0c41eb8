// Stand-in for androidx.collection's ScatterSet constants: the control byte of an empty slot.
package collection;

public final class SetDefaults {
    public static final int emptyMarker = 0x80;

    private SetDefaults() {}
}

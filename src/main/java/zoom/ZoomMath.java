package zoom;

/** Keeps a zoomed image inside its box: the offset may move the scaled content at most (scale - 1) / 2 of the box. */
public final class ZoomMath {
    private ZoomMath() {}

    /** sizeState holds the box size (IntSize, Q0.j_2); offset and the result are packed Offsets. */
    public static long clampOffset(L.b0_2 sizeState, long offset, float scale) {
        long size = ((Q0.j_2) sizeState.getValue()).a;
        float maxX = (int) (size >> 32) * (scale - 1) / 2, maxY = (int) size * (scale - 1) / 2;
        return geometry.OffsetValue.pack(K2.H_2.p(geometry.OffsetValue.unpackX(offset), -maxX, maxX),
                K2.H_2.p(geometry.OffsetValue.unpackY(offset), -maxY, maxY));
    }
}

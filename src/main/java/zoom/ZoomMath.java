/*
 * Clamps a packed pan offset on each axis to the limits the class comment gives, using the size
 * held in the given state.
 */
package zoom;

import geometry.OffsetValue;

/** The viewer's zoom limits: at scale s an image of w x h may move by at most w(s-1)/2 and h(s-1)/2 either way. */
public final class ZoomMath {
    private ZoomMath() {}

    public static long clampOffset(L.b0_2 sizeState, long offset, float scale) {
        long size = ((Q0.j_2) sizeState.getValue()).a;
        // Width comes from the upper 32 bits of the size and height from the lower 32; e.g. width
        // 1000 at scale 2 gives maxX 500, so x 700 becomes 500, and at scale 1 both limits are 0.
        float maxX = (size >> 32) * (scale - 1) / 2, maxY = (size & 0xffffffffL) * (scale - 1) / 2;
        return OffsetValue.pack(Math.max(-maxX, Math.min(maxX, OffsetValue.unpackX(offset))), Math.max(-maxY, Math.min(maxY, OffsetValue.unpackY(offset))));
    }
}

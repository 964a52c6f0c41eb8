// Stand-in for an R8-merged class of compose statics; here d = CornerRadius(x, y), two floats packed x high, y low.
// (The app's Compose code also calls C, Q, T and f on this name.)
package android.support.v4.media.session;

public final class b_2 {
    private b_2() {}

    public static long d(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}

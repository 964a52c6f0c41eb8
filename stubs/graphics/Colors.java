// Stand-in for the color constant a draw block fills with (ARGB opaque black).
package graphics;

public final class Colors {
    public static final int fill = 0xff000000;

    private Colors() {}
}

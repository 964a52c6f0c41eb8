// Stand-in for Color constants under a readable name: iconTint, pathFill (black).
package graphics;

public final class Palette {
    public static final long iconTint = J_2.c(0xff000000), pathFill = J_2.c(0xff000000);
}

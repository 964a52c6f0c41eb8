// Stand-in for Color.Companion constants under an obfuscated name: b = Black, c = White, f = Transparent.
package e0;

public final class t_2 {
    public static final long b = graphics.J_2.c(0xff000000), c = graphics.J_2.c(0xffffffff), f = 0;
}

// Stand-in for the material3 colour tokens under an obfuscated name: 25 colours a..y (grey levels; nothing is drawn).
package K;

public final class a_2 {
    /**
     * Each token is a grey: n * 0x010101 repeats n in red, green and blue, so 10 gives 0xff0a0a0a
     * and 240 gives 0xfff0f0f0. material3's tokens are its palette colours, not greys.
     */
    public static final long a = graphics.J_2.c(0xff000000 | 0 * 0x010101);
    public static final long b = graphics.J_2.c(0xff000000 | 10 * 0x010101);
    public static final long c = graphics.J_2.c(0xff000000 | 20 * 0x010101);
    public static final long d = graphics.J_2.c(0xff000000 | 30 * 0x010101);
    public static final long e = graphics.J_2.c(0xff000000 | 40 * 0x010101);
    public static final long f = graphics.J_2.c(0xff000000 | 50 * 0x010101);
    public static final long g = graphics.J_2.c(0xff000000 | 60 * 0x010101);
    public static final long h = graphics.J_2.c(0xff000000 | 70 * 0x010101);
    public static final long i = graphics.J_2.c(0xff000000 | 80 * 0x010101);
    public static final long j = graphics.J_2.c(0xff000000 | 90 * 0x010101);
    public static final long k = graphics.J_2.c(0xff000000 | 100 * 0x010101);
    public static final long l = graphics.J_2.c(0xff000000 | 110 * 0x010101);
    public static final long m = graphics.J_2.c(0xff000000 | 120 * 0x010101);
    public static final long n = graphics.J_2.c(0xff000000 | 130 * 0x010101);
    public static final long o = graphics.J_2.c(0xff000000 | 140 * 0x010101);
    public static final long p = graphics.J_2.c(0xff000000 | 150 * 0x010101);
    public static final long q = graphics.J_2.c(0xff000000 | 160 * 0x010101);
    public static final long r = graphics.J_2.c(0xff000000 | 170 * 0x010101);
    public static final long s = graphics.J_2.c(0xff000000 | 180 * 0x010101);
    public static final long t = graphics.J_2.c(0xff000000 | 190 * 0x010101);
    public static final long u = graphics.J_2.c(0xff000000 | 200 * 0x010101);
    public static final long v = graphics.J_2.c(0xff000000 | 210 * 0x010101);
    public static final long w = graphics.J_2.c(0xff000000 | 220 * 0x010101);
    public static final long x = graphics.J_2.c(0xff000000 | 230 * 0x010101);
    public static final long y = graphics.J_2.c(0xff000000 | 240 * 0x010101);
}

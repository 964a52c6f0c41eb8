// Stand-in for androidx.compose.material3.ColorScheme under an obfuscated name: the 36-colour constructor;
// a, b, n, r, s, w are the colours the code reads (primary, onPrimary, background, surfaceVariant, onSurfaceVariant, error).
package I;

public final class C_2 extends material.ColorScheme {
    public final long a, b, n, r, s, w;

    public C_2(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j, long k, long l, long m, long n,
            long o, long p, long q, long r, long s, long t, long u, long v, long w, long x, long y, long z, long a2, long b2,
            long c2, long d2, long e2, long f2, long g2, long h2, long i2, long j2) {
        super(s);
        // Only six colours are kept; material3's ColorScheme keeps all 36.
        this.a = a; this.b = b; this.n = n; this.r = r; this.s = s; this.w = w;
    }

    /** The scheme used when no theme provides one. */
    static C_2 fallback() { return new C_2(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0); }
}

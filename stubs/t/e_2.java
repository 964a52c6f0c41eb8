// Stand-in for SpacerKt under an obfuscated name: a(composer, modifier) = Spacer (nothing is emitted).
package t;

public final class e_2 {
    public static void a(L.p_2 composer, Object modifier) {}
}

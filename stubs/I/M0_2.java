// Stand-in for material3 ProgressIndicatorKt under an obfuscated name: a = CircularProgressIndicator, b = determinate
// LinearProgressIndicator(progress lambda, ...), c = indeterminate LinearProgressIndicator. A "Progress" element
// whose value is the percentage when known.
package I;

public final class M0_2 {
    private M0_2() {}

    public static void a(X.o_2 modifier, Object color, int strokeWidth, long trackColor, int cap, L.p_2 composer, int changed, int defaults) {
        standin.Elements.leaf(composer, "Progress", null, null, modifier);
    }

    public static void b(kotlin.jvm.functions.Function0 progress, Object modifier, long color, long trackColor, int cap, float gap,
            Object stopIndicator, L.p_2 composer, int changed) {
        standin.Node n = standin.Elements.open(composer, "Progress");
        // Rounds to a whole percent, so 0.456 gives "46%". Nothing is clamped, so 1.5 gives
        // "150%", where material3 coerces progress into 0..1.
        n.value = Math.round(((Number) progress.invoke()).floatValue() * 100) + "%";
        standin.Elements.close(composer);
    }

    public static void c(Object modifier, long color, long trackColor, int cap, float gap, L.p_2 composer, int changed) {
        standin.Elements.leaf(composer, "Progress", null, null, modifier);
    }
}

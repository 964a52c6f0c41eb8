/*
 * Bridges to Kotlin and UI helpers: a Kotlin comparison, a two-float call to MixedUi.offset, a set
 * toggle that works on a copy, and a composable that shows an item's thumbnail once its bitmap has
 * been loaded.
 */
package x3;

/** Mixed: compareValues (m), Offset (f), toggling an element of a set (i) and the thumbnail composable (g). */
public final class a_2 {
    private a_2() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int m(Comparable first, Comparable second) { return kotlin.comparisons.ComparisonsKt.compareValues(first, second); }

    public static long f(float x, float y) { return standin.MixedUi.offset(x, y); }

    /** A new set with id added, or removed when it was there. */
    public static java.util.Set i(java.util.Set set, String id) {
        // The copy leaves the caller's set unchanged and keeps its order; {a, b} toggled with b
        // gives {a}, with c gives {a, b, c}.
        java.util.Set result = new java.util.LinkedHashSet(set);
        if (!result.remove(id)) result.add(id);
        return result;
    }

    /** An item's thumbnail, decrypted through BitmapLoader.kt (the view model's cache); described by the item's name. */
    public static void g(app.vault3.VaultViewModel viewModel, worker.VaultItem item, X.o_2 modifier, L.p_2 composer, int changed, int defaults) {
        composer.Q(-1719376446);
        // produceState gets null first and item second, and its producer hands loadBitmapInto the
        // view model, the item and the scope.
        L.b0_2 image = standin.Elements.produceState(null, item, (kotlin.jvm.functions.Function2) (scope, cont) -> app.vault3.BitmapLoaderKt.loadBitmapInto(
                viewModel, item, (androidx.compose.runtime.ProduceStateScope) scope, (kotlin.coroutines.Continuation) cont), composer);
        standin.Elements.image(image.getValue(), item.name, modifier, composer);
        L.r0_2 end = composer.r();
        // A non-null result of r() gets in d a ContentLambda holding the same view model, item,
        // modifier and flags.
        if (end != null) end.d = new app.vault3.ContentLambda(viewModel, item, modifier, changed, defaults);
    }
}

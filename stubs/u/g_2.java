// Stand-in for LazyGridIntervalContent under an obfuscated name: (key, span, type, item); key(index) gives an item key,
// item is (LazyGridItemScope, index, composer, flags).
package u;

public final class g_2 {
    public final Object key, item;

    /**
     * Span and type are not kept.
     */
    public g_2(Object key, Object span, Object type, Object item) { this.key = key; this.item = item; }
}

// Stand-in for the key lambda LazyGridScope.items makes (R8 lambda group, id 22): index -> key(index, items[index]) (itemsIndexed).
package A;

import kotlin.jvm.functions.Function1;

public final class W_2 implements Function1<Object, Object> {
    private final Object key;
    private final java.util.List items;

    public W_2(Object key, int id, java.util.List items) { this.key = key; this.items = items; }

    @Override public Object invoke(Object index) { return ((kotlin.jvm.functions.Function2) key).invoke(index, items.get((Integer) index)); }
}

// Part of the plain Compose stand-in: a Modifier chain (the elements in order). Only elements that carry behaviour
// (clicks, gestures) are read; sizes, paddings and colours are kept as given and never applied.
package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Chain implements ui.Modifier {
    final List<Object> elements;

    private Chain(List<Object> elements) { this.elements = elements; }

    /** a then b. */
    public static X.o_2 of(Object a, Object b) {
        List<Object> l = new ArrayList<>(elements(a));
        l.addAll(elements(b));
        return l.isEmpty() ? X.l_2.a : new Chain(l);
    }

    /** A modifier argument as a Modifier (null is the empty one). */
    public static X.o_2 mod(Object m) { return m == null ? X.l_2.a : (X.o_2) m; }

    public static List<Object> elements(Object m) {
        if (m == null || m instanceof X.l_2) return Collections.emptyList();
        if (m instanceof Chain) return ((Chain) m).elements;
        return Collections.singletonList(m);
    }
}

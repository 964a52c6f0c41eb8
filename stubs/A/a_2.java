// Stand-in for the contentType lambda LazyGridScope.items makes (R8 lambda group, id 25): index -> null.
package A;

import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1<Object, Object> {
    public a_2(int id, java.util.List items) {}

    @Override public Object invoke(Object index) { return null; }
}

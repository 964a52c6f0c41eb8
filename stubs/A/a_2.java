// Stand-in for the contentType lambda LazyGridScope.items makes (R8 lambda group, id 25): index -> null.
package A;

public final class a_2 implements u3.c_2 {
    public a_2(int id, java.util.List items) {}

    @Override public Object c(Object index) { return null; }
}

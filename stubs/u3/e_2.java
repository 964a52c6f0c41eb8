// Stand-in for kotlin.jvm.functions.Function2<Object, Object, Object> under a renamed name.
package u3;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object j(Object p1, Object p2);

    @Override
    /** A suspend lambda's scope and continuation arrive wrapped under the renamed names. */
    default Object invoke(Object p1, Object p2) { return j(E3.x_2.of(p1), p2 instanceof kotlin.coroutines.Continuation ? m3.c_2.of((kotlin.coroutines.Continuation<?>) p2) : p2); }
}

// Stand-in for kotlin.jvm.functions.Function1<Object, Object> under a renamed name.
package u3;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object c(Object p1);

    @Override
    /** A suspend lambda's continuation arrives wrapped under the renamed Continuation names. */
    default Object invoke(Object p1) { return c(p1 instanceof kotlin.coroutines.Continuation ? m3.c_2.of((kotlin.coroutines.Continuation<?>) p1) : p1); }
}

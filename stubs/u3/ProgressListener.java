// Stand-in for kotlin.jvm.functions.Function1<Object, Object> under a renamed name; the same type as u3.c_2.
package u3;

public interface ProgressListener extends c_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object c(Object p1) { return invoke(p1); }
}

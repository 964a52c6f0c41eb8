// Stand-in for kotlin.jvm.functions.Function0<Object> under a renamed name; the same type as u3.a_2.
package u3;

public interface ZeroArgFunction extends a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() { return invoke(); }
}

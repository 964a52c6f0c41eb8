// Stand-in for kotlin.jvm.functions.Function0<Object> under a renamed name.
package u3;

public interface a_2 extends u3.Function0 {
    Object a();

    @Override
    default Object invoke() { return a(); }
}

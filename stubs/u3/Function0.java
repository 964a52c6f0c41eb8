// Stand-in for kotlin.jvm.functions.Function0<Object> under a renamed name; the other names of it (a_2 and with it ZeroArgFunction,
// function.Action, functions.Callback) extend this one, so a cast to it holds for any of them.
package u3;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}

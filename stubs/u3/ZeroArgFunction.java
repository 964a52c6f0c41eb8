// Stand-in for kotlin.jvm.functions.Function0<Object> under a renamed name.
package u3;

public interface ZeroArgFunction extends u3.Function0 {
}

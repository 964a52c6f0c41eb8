// Stand-in for kotlin.jvm.functions.Function0<Object> under a renamed name.
package function;

public interface Action extends kotlin.jvm.functions.Function0<Object> {
}

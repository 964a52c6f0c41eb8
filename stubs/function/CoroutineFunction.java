// Stand-in for kotlin.jvm.functions.Function2<Object, Object, Object> under a renamed name.
package function;

public interface CoroutineFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}

// Stand-in for kotlin.jvm.functions.Function2<Object, Object, Object> under a renamed name.
package u3;

public interface CoroutineFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}

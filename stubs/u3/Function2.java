// Stand-in for kotlin.jvm.functions.Function2<Object, Object, Object> under a renamed name.
package u3;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}

// Stand-in for kotlin.jvm.functions.Function3<Object, Object, Object, Object> under a renamed name.
package u3;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}

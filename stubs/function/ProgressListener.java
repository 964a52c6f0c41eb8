// Stand-in for kotlin.jvm.functions.Function1<Object, Object> under a renamed name.
package function;

public interface ProgressListener extends kotlin.jvm.functions.Function1<Object, Object> {
}

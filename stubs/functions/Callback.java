// Stand-in for kotlin.jvm.functions.Function0<Object> under a renamed name.
package functions;

public interface Callback extends u3.Function0 {
}

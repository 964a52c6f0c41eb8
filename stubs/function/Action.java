// Stand-in for kotlin.jvm.functions.Function0<Object> under a renamed name.
package function;

public interface Action extends u3.Function0 {
}

// Stand-in for kotlin.ResultKt.throwOnFailure under a renamed name (also for the i3.j_2 failure stand-in).
package result;

public final class ResultHelper {
    private ResultHelper() {}

    public static void throwOnFailure(Object result) {
        if (result instanceof i3.j_2) kotlin.ResultKt.throwOnFailure(((i3.j_2) result).a);
        kotlin.ResultKt.throwOnFailure(result);
    }
}

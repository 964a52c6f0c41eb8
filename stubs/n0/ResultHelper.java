// Stand-in for kotlin.ResultKt under a readable name: throwOnFailure.
package n0;

public final class ResultHelper {
    private ResultHelper() {}

    public static void throwOnFailure(Object outcome) { result.ResultHelper.throwOnFailure(outcome); }
}

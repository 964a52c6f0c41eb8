// Stand-in for kotlin.Result.Failure under an obfuscated name (a = the real failure value, holding the exception).
package i3;

public final class j_2 implements java.io.Serializable {
    public final Object a;
    public final Throwable exception;

    public j_2(Throwable exception) {
        this.exception = exception;
        this.a = kotlin.ResultKt.createFailure(exception);
    }
}

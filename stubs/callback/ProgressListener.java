// Stand-in for kotlin.jvm.functions.Function1 used as a byte-count progress callback.
package callback;

public interface ProgressListener extends kotlin.jvm.functions.Function1<Object, Object>, progress.ProgressListener {
    @Override
    default void report(long bytes) { invoke(bytes); }
}

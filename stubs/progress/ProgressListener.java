// Stand-in for a Function1<Long, Unit> progress callback (invoke renamed report).
package progress;

public interface ProgressListener {
    void report(long bytes);
}

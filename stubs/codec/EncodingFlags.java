// Stand-in for a compiler-made lambda group: a progress listener that ignores progress.
package codec;

import progress.ProgressListener;

public final class EncodingFlags implements ProgressListener {
    public final int id;

    public EncodingFlags(int id) { this.id = id; }

    @Override
    public void report(long bytes) {}
}

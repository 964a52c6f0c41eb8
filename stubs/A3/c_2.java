// Stand-in for kotlin.ranges.IntProgressionIterator under an obfuscated name: k = hasNext, a() = nextInt().
package A3;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class c_2 implements Iterator<Integer> {
    public boolean k;
    private int next;
    private final int last;

    /**
     * Counts up by one only, where Kotlin's IntProgressionIterator advances by its step.
     */
    public c_2(int first, int last) { this.next = first; this.last = last; this.k = first <= last; }

    public int a() {
        if (!k) throw new NoSuchElementException();
        int value = next;
        if (value == last) k = false; else next++;
        return value;
    }

    @Override
    public boolean hasNext() { return k; }

    @Override
    public Integer next() { return a(); }
}

// Stand-in for kotlin.ranges.IntRange under an obfuscated name (first..last, iterable).
package A3;

import java.util.Iterator;

/**
 * Offers only first, last and iteration; kotlin.ranges.IntRange also has contains, isEmpty and
 * step.
 */
public final class b_2 implements Iterable<Integer> {
    public final int first, last;

    public b_2(int first, int last) { this.first = first; this.last = last; }

    @Override
    public Iterator<Integer> iterator() { return new c_2(first, last); }
}

// Stand-in for LazyGridScopeImpl under an obfuscated name: c = its intervals, c.d(count, interval) = addInterval.
// Nothing is lazy here: the grid composes every item.
package u;

import java.util.ArrayList;
import java.util.List;

public final class i_2 {
    public final i_2 c = this;
    public final List<Object[]> intervals = new ArrayList<>();

    public void d(int count, g_2 interval) { intervals.add(new Object[] {count, interval}); }
}

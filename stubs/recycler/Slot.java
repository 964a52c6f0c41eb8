// Stand-in for RecyclerView's prefetch task (GapWorker.Task): the fields its comparator reads.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public final class Slot {
    public boolean immediate;
    public int viewVelocity;
    public int distanceToItem;
    public RecyclerView view;
}

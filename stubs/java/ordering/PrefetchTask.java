// Stand-in for RecyclerView's package-private GapWorker.Task, as app/util/functional/SortComparator
// orders prefetch tasks: the view, whether it is needed now, its scroll velocity and its distance.
package ordering;

import androidx.recyclerview.widget.RecyclerView;

public class PrefetchTask {
    public boolean immediate;
    public int viewVelocity;
    public int distanceToItem;
    public RecyclerView view;
}

// Stand-in for an unidentified library item that app/util/functional/SortComparator (order 4)
// compares through its own ordering: by rank.
package ordering;

public class RankedItem implements Comparable<RankedItem> {
    public final int rank;

    public RankedItem(int rank) {
        this.rank = rank;
    }

    @Override
    public int compareTo(RankedItem other) {
        return Integer.compare(rank, other.rank);
    }
}

// Stand-in for an unidentified library item that app/util/functional/SortComparator (order 3)
// sorts by its index.
package ordering;

public class IndexedItem {
    public int c;

    public IndexedItem(int c) {
        this.c = c;
    }
}

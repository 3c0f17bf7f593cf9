/*
 * Comparator whose rule is fixed by order. The rules are natural order, the first int of an array,
 * Long values, the c field of IndexedItem, and RankedItem's compareTo. Views are ordered by
 * descending Z elevation, and any other order compares PrefetchTask entries. Each branch casts
 * both arguments, so elements of the wrong type throw ClassCastException.
 */
package app.util.functional;

import androidx.core.view.ViewCompat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Comparator;

import ordering.IndexedItem;
import ordering.PrefetchTask;
import ordering.RankedItem;

public final class SortComparator implements Comparator {
    public final int order;

    public SortComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.order) {
            case 0: {
                Comparable comparable = (Comparable) first;
                return comparable.compareTo(second);
            }
            case 1: {
                int[] lhs = (int[]) first;
                int[] rhs = (int[]) second;
                // Only index 0 is compared, so both arrays must be non-empty. For example, {2, 9}
                // against {5, 0} gives -3, and equal first elements tie regardless of the rest.
                return lhs[0] - rhs[0];
            }
            case 2: {
                Long lhs = (Long) first;
                Long rhs = (Long) second;
                // Both values are unboxed, so a null Long throws NullPointerException.
                return Long.compare(lhs, rhs);
            }
            case 3: {
                IndexedItem lhs = (IndexedItem) first;
                IndexedItem rhs = (IndexedItem) second;
                return lhs.c - rhs.c;
            }
            case 4: {
                RankedItem lhs = (RankedItem) first;
                RankedItem rhs = (RankedItem) second;
                return lhs.compareTo(rhs);
            }
            case 5: {
                // Higher value first.
                int result = -1;
                View lhsView = (View) first;
                View rhsView = (View) second;
                float lhsZ = ViewCompat.getZ(lhsView);
                float rhsZ = ViewCompat.getZ(rhsView);
                // For example, Z values of 4 and 2 return -1, placing the higher view first; equal
                // Z returns 0.
                if (lhsZ > rhsZ) {
                    return result;
                } else {
                    if (lhsZ < rhsZ) {
                        result = 1;
                    } else {
                        result = 0;
                    }

                    return result;
                }
            }
            // Covers order 6 and every value not matched above.
            default: {
                PrefetchTask lhs = (PrefetchTask) first;
                PrefetchTask rhs = (PrefetchTask) second;
                RecyclerView lhsView = lhs.view;
                // Entries without a view go last, then flagged entries first.
                if ((lhsView == null) != (rhs.view == null)) {
                    return lhsView == null ? 1 : -1;
                } else if (lhs.immediate != rhs.immediate) {
                    return lhs.immediate ? -1 : 1;
                } else {
                    // Next, the larger viewVelocity sorts first, then the smaller distanceToItem. For
                    // example, lhs.viewVelocity 5 and rhs.viewVelocity 3 gives -2, so lhs sorts ahead.
                    int delta = rhs.viewVelocity - lhs.viewVelocity;
                    if (delta != 0) {
                        return delta;
                    } else {
                        delta = lhs.distanceToItem - rhs.distanceToItem;
                        // For example, with equal velocities and distances of 2 and 7, this gives
                        // -5, so the nearer item sorts first.
                        return delta != 0 ? delta : 0;
                    }
                }
            }
        }
    }
}

package app.util.functional;

import A1.J_2;
import A1.W_2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Comparator;
import java.util.WeakHashMap;

import q2.m_2;

/**
 * order selects the comparison. Each branch casts both arguments, so mismatched types throw
 * ClassCastException.
 */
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
                // Only the first elements are compared. They must differ by less than the int
                // range, or the subtraction wraps and flips the sign.
                return lhs[0] - rhs[0];
            }
            case 2: {
                Long lhs = (Long) first;
                Long rhs = (Long) second;
                // Long.compare cannot overflow. A null argument throws NullPointerException on
                // unboxing.
                return Long.compare(lhs, rhs);
            }
            case 3: {
                g1.f_2 lhs = (g1.f_2) first;
                g1.f_2 rhs = (g1.f_2) second;
                return lhs.c - rhs.c;
            }
            case 4: {
                l5.c_2 lhs = (l5.c_2) first;
                l5.c_2 rhs = (l5.c_2) second;
                return lhs.a(rhs);
            }
            case 5: {
                // Higher value first.
                int result = -1;
                View lhsView = (View) first;
                View rhsView = (View) second;
                WeakHashMap viewMap = W_2.a;
                float lhsZ = J_2.m(lhsView);
                float rhsZ = J_2.m(rhsView);
                // Example: lhs 4f and rhs 2f returns -1, so lhs sorts first. Equal values return 0
                // and keep their input order in a stable sort.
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
            default: {
                m_2 lhs = (m_2) first;
                m_2 rhs = (m_2) second;
                RecyclerView lhsView = lhs.d;
                // Entries without a view go last, then flagged entries first.
                if ((lhsView == null) != (rhs.d == null)) {
                    return lhsView == null ? 1 : -1;
                } else if (lhs.a != rhs.a) {
                    return lhs.a ? -1 : 1;
                } else {
                    // Next, the larger b sorts first, then the smaller c. For example, lhs.b 5 and
                    // rhs.b 3 gives -2, so lhs sorts ahead.
                    int delta = rhs.b - lhs.b;
                    if (delta != 0) {
                        return delta;
                    } else {
                        delta = lhs.c - rhs.c;
                        return delta != 0 ? delta : 0;
                    }
                }
            }
        }
    }
}

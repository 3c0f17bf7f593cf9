/*
 * Declares the two views a history screen binding exposes, the empty-state group and the history
 * list, which a subclass finds in the inflated layout and passes in.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractHistoryBinding extends ViewDataBinding {

    public static final int sEmptyFlag = 0;

    public final Group emptyGroup;

    public final RecyclerView historyList;

    public AbstractHistoryBinding(View view, Group emptyGroup, RecyclerView historyList) {
        super(null, view, 0);
        this.emptyGroup = emptyGroup;
        this.historyList = historyList;

    }

}

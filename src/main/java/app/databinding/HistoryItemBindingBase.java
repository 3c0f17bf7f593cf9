package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one History row (list_item_history): the container that opens the row, the
 * copy, delete and view buttons, and the date, title and summary texts.
 */
public abstract class HistoryItemBindingBase extends ViewDataBinding {

    public final ConstraintLayout openButton;

    public final ImageView shareButton;

    public final ImageView deleteButton;

    public final TextView dateText;

    public final TextView titleText;

    public final TextView summaryText;

    public final TextView viewButton;

    public HistoryItemBindingBase(View view, ConstraintLayout clHistoryContainer, ImageView ivCopy, ImageView ivDelete,
            TextView tvDate, TextView tvDetail, TextView tvResult, TextView tvView) {
        super(null, view, 0);
        this.openButton = clHistoryContainer;
        this.shareButton = ivCopy;
        this.deleteButton = ivDelete;
        this.dateText = tvDate;
        this.titleText = tvDetail;
        this.summaryText = tvResult;
        this.viewButton = tvView;
    }
}

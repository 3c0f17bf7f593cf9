package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ai.files.SummaryViewModel;

public abstract class AbstractCardBinding extends androidx.databinding.ViewDataBinding {
    public final Button button;
    public final FrameLayout frame;
    public final CardView primaryCard;
    public final CardView secondaryCard;
    public final TextView title;

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public SummaryViewModel viewModel;

    /** The length and format texts, the loading overlay, and the result and error cards with the result's text. */
    public TextView lengthText;
    public TextView formatText;
    public View progressBar;
    public CardView successCard;
    public CardView errorCard;
    public TextView resultText;

    public AbstractCardBinding(View root, Button button, FrameLayout frame, CardView primaryCard, CardView secondaryCard, TextView title) {
        // A null binding component and a field count of 4 go to ViewDataBinding.
        super(null, root, 4);
        this.button = button;
        this.frame = frame;
        this.primaryCard = primaryCard;
        this.secondaryCard = secondaryCard;
        this.title = title;
    }

    public static final int defaultFlags = 0;
}

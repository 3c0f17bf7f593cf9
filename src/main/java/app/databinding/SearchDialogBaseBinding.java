/*
 * Keeps the search dialog's button, card, result list, edit text and title text in final fields
 * set once by the constructor, over a root view with no observed local fields. Callers supply the
 * views already found, and must pass them in parameter order, since the EditText and TextView
 * arguments sit next to each other.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;

public abstract class SearchDialogBaseBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final com.google.android.material.button.MaterialButton button;
    public final CardView cardView;
    public final RecyclerView recyclerView;
    public final android.widget.EditText editText;
    public final android.widget.TextView titleText;
    public SearchDialogBaseBinding(View lifecycleOwner, com.google.android.material.button.MaterialButton button, LinearLayout headLayout, CardView cardView, RecyclerView recyclerView, android.widget.EditText editText, android.widget.TextView titleText) {
        super(null, lifecycleOwner, 0);
        this.button = button;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.editText = editText;
        this.titleText = titleText;
    }

}

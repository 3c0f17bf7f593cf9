/*
 * Declares the views of a document result screen: text views for topic, country, language and
 * document, an editable copy of the document, a scroll container, a divider and several action
 * icons. A subclass locates each view in the inflated layout and hands them to the constructor,
 * which stores them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractResultBinding extends ViewDataBinding {

    public static final int sLayoutIndex = 0;

    public final View divider;

    public final EditText documentEdit;

    public final ImageView editIcon;

    public final ImageView feedbackNegativeIcon;

    public final ImageView feedbackPositiveIcon;

    public final ImageView shareIcon;

    public final ImageView speakIcon;

    public final ScrollView resultScroll;

    public final TextView countryText;

    public final TextView documentText;

    public final TextView languageText;

    public final TextView topicText;

    /**
     * Arguments are stored as given, so a subclass must pick views out of its mapped array in
     * exactly this parameter order.
     */
    public AbstractResultBinding(View view, View divider, EditText documentEdit,
            ImageView editIcon, ImageView feedbackNegativeIcon,
            ImageView feedbackPositiveIcon, ImageView shareIcon,
            ImageView speakIcon, ScrollView resultScroll,
            TextView countryText, TextView documentText,
            TextView languageText, TextView topicText) {
        // A null component and zero observed fields: the base class holds the root view but
        // registers no observables for this binding.
        super(null, view, 0);
        this.divider = divider;
        this.documentEdit = documentEdit;
        this.editIcon = editIcon;
        this.feedbackNegativeIcon = feedbackNegativeIcon;
        this.feedbackPositiveIcon = feedbackPositiveIcon;
        this.shareIcon = shareIcon;
        this.speakIcon = speakIcon;
        this.resultScroll = resultScroll;
        this.countryText = countryText;
        this.documentText = documentText;
        this.languageText = languageText;
        this.topicText = topicText;

    }

}

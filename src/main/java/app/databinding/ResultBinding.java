/*
 * Binds the result screen, whose layout has no data expressions: it finds 23 views by id and keeps
 * twelve of them in the base class's fields. The rest, such as the word and character counts,
 * their labels and the download icon, are located but not kept. The constructor tags the root with
 * this binding and requests one rebind, whose executeBindings pass only clears the pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rm.ai.legal.assistant.AppResources;

public final class ResultBinding extends AbstractResultBinding {

    /**
     * Slot numbers 1 to 23 index the array from mapBindings; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewIdIndex;

    static {
        sViewIdIndex = new SparseIntArray();
        sViewIdIndex.put(AppResources.id.cv_detail, 1);
        sViewIdIndex.put(AppResources.id.tv_topic_label, 2);
        sViewIdIndex.put(AppResources.id.tv_topic, 3);
        sViewIdIndex.put(AppResources.id.tv_country, 4);
        sViewIdIndex.put(AppResources.id.tv_country_label, 5);
        sViewIdIndex.put(AppResources.id.tv_language, 6);
        sViewIdIndex.put(AppResources.id.tv_language_label, 7);
        sViewIdIndex.put(AppResources.id.tv_words, 8);
        sViewIdIndex.put(AppResources.id.tv_words_label, 9);
        sViewIdIndex.put(AppResources.id.tv_chars, 10);
        sViewIdIndex.put(AppResources.id.tv_chars_label, 11);
        sViewIdIndex.put(AppResources.id.sv_result, 12);
        sViewIdIndex.put(AppResources.id.tv_document, 13);
        sViewIdIndex.put(AppResources.id.et_document, 14);
        sViewIdIndex.put(AppResources.id.divider, 15);
        sViewIdIndex.put(AppResources.id.ll_bottom_options, 16);
        sViewIdIndex.put(AppResources.id.iv_feedback_positive, 17);
        sViewIdIndex.put(AppResources.id.iv_feedback_negative, 18);
        sViewIdIndex.put(AppResources.id.iv_speak, 19);
        sViewIdIndex.put(AppResources.id.iv_download, 20);
        sViewIdIndex.put(AppResources.id.iv_share, 21);
        sViewIdIndex.put(AppResources.id.iv_edit, 22);
        sViewIdIndex.put(AppResources.id.ll_edit, 23);
    }

    public long dirtyFlags = -1L;

    public ResultBinding(View view) {
        this(view, mapBindings(view, 24, sViewIdIndex));
    }

    private ResultBinding(View view, Object[] views) {
        // Arguments follow the base constructor's order, not slot order: slot 15 becomes divider,
        // slot 14 documentEdit, slot 22 editIcon, and slot 3 topicText.
        super(view, (View) views[15], (EditText) views[14], (ImageView) views[22], (ImageView) views[18],
                (ImageView) views[17], (ImageView) views[21], (ImageView) views[19], (ScrollView) views[12],
                (TextView) views[4], (TextView) views[13], (TextView) views[6], (TextView) views[3]);

        ConstraintLayout layout = (ConstraintLayout) views[0];
        layout.setTag(null);
        setRootTag(view);

        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the scheduled executeBindings
            // clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(Object observable, int localFieldId, int fieldId) {
        // Returning false means no observable change can mark this binding dirty.
        return false;
    }

}

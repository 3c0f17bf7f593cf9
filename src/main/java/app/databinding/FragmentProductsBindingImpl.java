/*
 * Binds a subscription screen layout that has no data expressions, so it only resolves its views
 * once and passes seven of them to the base class. The constructor maps id-bearing views into an
 * array, clears the root's layout tag, attaches this binding to the root, marks one dirty bit and
 * requests a rebind. executeBindings then only clears that bit, since there are no values to push.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rm.ai.legal.assistant.AppResources;

public final class FragmentProductsBindingImpl extends AbstractSubscriptionBinding {

    /**
     * Maps a view id to its slot in the array built by mapBindings; slot 0 is the root, so ids
     * occupy slots 1 to 17.
     */
    public static final SparseIntArray sViewIdIndex;

    static {
        sViewIdIndex = new SparseIntArray();
        sViewIdIndex.put(AppResources.id.tv_skip, 1);
        sViewIdIndex.put(AppResources.id.ll_title, 2);
        sViewIdIndex.put(AppResources.id.title, 3);
        sViewIdIndex.put(AppResources.id.ll_buy_button, 4);
        sViewIdIndex.put(AppResources.id.tv_btn_title, 5);
        sViewIdIndex.put(AppResources.id.tv_btn_msg, 6);
        sViewIdIndex.put(AppResources.id.ll_terms, 7);
        sViewIdIndex.put(AppResources.id.tv_terms, 8);
        sViewIdIndex.put(AppResources.id.tv_policy, 9);
        sViewIdIndex.put(AppResources.id.tv_sub_msg, 10);
        sViewIdIndex.put(AppResources.id.rv_products, 11);
        sViewIdIndex.put(AppResources.id.tv_access_pro, 12);
        sViewIdIndex.put(AppResources.id.tv_ad_free, 13);
        sViewIdIndex.put(AppResources.id.tv_output, 14);
        sViewIdIndex.put(AppResources.id.tv_reply, 15);
        sViewIdIndex.put(AppResources.id.tv_accuracy, 16);
        sViewIdIndex.put(AppResources.id.tv_output_length, 17);
    }

    public long dirtyFlags = -1L;

    public FragmentProductsBindingImpl(View view) {
        // 18 slots: the root plus the 17 ids registered above.
        this(view, mapBindings(view, 18, sViewIdIndex));
    }

    private FragmentProductsBindingImpl(View view, Object[] views) {
        // Slot numbers here must match sViewIdIndex, e.g. slot 4 is ll_buy_button, cast to
        // LinearLayout.
        super(view, (LinearLayout) views[4], (RecyclerView) views[11], (TextView) views[6], (TextView) views[5],
                (TextView) views[9], (TextView) views[1], (TextView) views[8]);

        LinearLayout layout = (LinearLayout) views[0];
        layout.setTag(null);
        setRootTag(view);

        synchronized (this) {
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
        return false;
    }

}

/*
 * Binds the subscription layout without expressions: the constructor maps the view into 46 slots
 * through sViewsWithIds, casts slots 1 to 45 into typed locals, and keeps none of them as fields.
 * After clearing the root's tag it leaves one dirty bit and requests a rebind, and executeBindings
 * later only clears the flags, so hasPendingBindings turns false without any view being changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.rm.ai.legal.assistant.R;

public final class SubscriptionBinding extends AbstractBinding {
    /**
     * Maps each layout view id to its slot in the array from mapBindings; slot 0 is not listed and
     * holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-binding bits; nonzero means a rebind is still due.
     */
    public long dirtyFlags;

    public SubscriptionBinding(View _view) {
        // A null component and a local field count of 0 go to ViewDataBinding, matching
        // onFieldChange, which never reports a change.
        super((Object) null, _view, 0);
        // -1L sets every bit, so the binding reads as pending while the views are mapped.
        this.dirtyFlags = -1L;
        // 46 is one past the highest slot, 45; a smaller count would make the bindings[45] read
        // below go out of range.
        Object[] bindings = mapBindings(_view, 46, sViewsWithIds);
        // Each cast must match the view's type in the layout, or the constructor throws
        // ClassCastException.
        AppCompatButton btnContinue = (AppCompatButton) bindings[43];
        ConstraintLayout clCardContainer = (ConstraintLayout) bindings[34];
        ConstraintLayout clCardContainer1 = (ConstraintLayout) bindings[14];
        ConstraintLayout clCardContainer2 = (ConstraintLayout) bindings[20];
        ConstraintLayout clCardContainer3 = (ConstraintLayout) bindings[27];
        ConstraintLayout clFreeItem = (ConstraintLayout) bindings[32];
        ConstraintLayout clTrial = (ConstraintLayout) bindings[38];
        CardView cvProduct = (CardView) bindings[33];
        CardView cvProduct1 = (CardView) bindings[13];
        CardView cvProduct2 = (CardView) bindings[19];
        CardView cvProduct3 = (CardView) bindings[26];
        Guideline glVertical = (Guideline) bindings[6];
        ImageView ivBanner = (ImageView) bindings[1];
        ImageView ivClose = (ImageView) bindings[2];
        ImageView ivLogo = (ImageView) bindings[3];
        // The two plan containers are not next to each other: ll_plan_container1 sits at 12 before
        // the first card, ll_plan_container2 at 25 after the second card's items.
        LinearLayoutCompat llPlanContainer1 = (LinearLayoutCompat) bindings[12];
        LinearLayoutCompat llPlanContainer2 = (LinearLayoutCompat) bindings[25];
        RecyclerView rvProducts = (RecyclerView) bindings[37];
        SwitchCompat swTrial = (SwitchCompat) bindings[41];
        TextView tvAccessPro = (TextView) bindings[5];
        TextView tvAccuracy = (TextView) bindings[10];
        TextView tvAdFree = (TextView) bindings[7];
        TextView tvEnableTrial = (TextView) bindings[40];
        TextView tvName = (TextView) bindings[35];
        TextView tvNotSure = (TextView) bindings[39];
        TextView tvOutput = (TextView) bindings[8];
        TextView tvOutputLength = (TextView) bindings[11];
        TextView tvPlanName1 = (TextView) bindings[15];
        TextView tvPlanName2 = (TextView) bindings[21];
        TextView tvPlanName3 = (TextView) bindings[28];
        TextView tvPlanPrice1 = (TextView) bindings[16];
        TextView tvPlanPrice2 = (TextView) bindings[22];
        TextView tvPlanPrice3 = (TextView) bindings[29];
        TextView tvPlanSave1 = (TextView) bindings[18];
        TextView tvPlanSave2 = (TextView) bindings[24];
        TextView tvPlanSave3 = (TextView) bindings[31];
        TextView tvPlanTrialDays1 = (TextView) bindings[17];
        TextView tvPlanTrialDays2 = (TextView) bindings[23];
        TextView tvPlanTrialDays3 = (TextView) bindings[30];
        TextView tvPolicy = (TextView) bindings[44];
        // The view at R.id.tv_price, slot 36, is cast to ImageView, not TextView, so the layout
        // must declare an ImageView there.
        ImageView tvPrice = (ImageView) bindings[36];
        TextView tvReply = (TextView) bindings[9];
        TextView tvRestore = (TextView) bindings[4];
        TextView tvSubMsg = (TextView) bindings[42];
        TextView tvTerms = (TextView) bindings[45];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // The root is registered before the flags are set and requestRebind() runs.
        this.setRootTag(_view);
        synchronized (this) {
            // Only bit 1 is left pending, under the same lock that hasPendingBindings() and
            // executeBindings() use.
            this.dirtyFlags = 1L;
        }

        // Schedules a rebind, whose pass runs executeBindings() and clears that bit.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object object, int fieldId, int changeId) {
        // Returning false means no observed field ever marks the binding dirty; with a field count
        // of 0 there are none to observe.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the lock so a flag change in executeBindings() is seen whole.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to any view; clearing the flags is the whole pass, after which
            // hasPendingBindings() returns false.
            this.dirtyFlags = 0L;
        }

    }

    static {
        // The static block runs before any constructor, so the map is complete when mapBindings
        // reads it.
        // Every slot must be unique and match the casts.
        sViewsWithIds = new SparseIntArray();
        // For example R.id.iv_close maps to slot 2, which the constructor reads as the ImageView
        // ivClose.
        sViewsWithIds.put(R.id.iv_banner, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.tv_restore, 4);
        sViewsWithIds.put(R.id.tv_access_pro, 5);
        sViewsWithIds.put(R.id.gl_vertical, 6);
        sViewsWithIds.put(R.id.tv_ad_free, 7);
        sViewsWithIds.put(R.id.tv_output, 8);
        sViewsWithIds.put(R.id.tv_reply, 9);
        sViewsWithIds.put(R.id.tv_accuracy, 10);
        sViewsWithIds.put(R.id.tv_output_length, 11);
        sViewsWithIds.put(R.id.ll_plan_container1, 12);
        sViewsWithIds.put(R.id.cv_product1, 13);
        sViewsWithIds.put(R.id.cl_card_container1, 14);
        sViewsWithIds.put(R.id.tv_plan_name1, 15);
        sViewsWithIds.put(R.id.tv_plan_price1, 16);
        sViewsWithIds.put(R.id.tv_plan_trial_days1, 17);
        sViewsWithIds.put(R.id.tv_plan_save1, 18);
        sViewsWithIds.put(R.id.cv_product2, 19);
        sViewsWithIds.put(R.id.cl_card_container2, 20);
        sViewsWithIds.put(R.id.tv_plan_name2, 21);
        sViewsWithIds.put(R.id.tv_plan_price2, 22);
        sViewsWithIds.put(R.id.tv_plan_trial_days2, 23);
        sViewsWithIds.put(R.id.tv_plan_save2, 24);
        sViewsWithIds.put(R.id.ll_plan_container2, 25);
        sViewsWithIds.put(R.id.cv_product3, 26);
        sViewsWithIds.put(R.id.cl_card_container3, 27);
        sViewsWithIds.put(R.id.tv_plan_name3, 28);
        sViewsWithIds.put(R.id.tv_plan_price3, 29);
        sViewsWithIds.put(R.id.tv_plan_trial_days3, 30);
        sViewsWithIds.put(R.id.tv_plan_save3, 31);
        sViewsWithIds.put(R.id.cl_free_item, 32);
        sViewsWithIds.put(R.id.cv_product, 33);
        sViewsWithIds.put(R.id.cl_card_container, 34);
        sViewsWithIds.put(R.id.tv_name, 35);
        sViewsWithIds.put(R.id.tv_price, 36);
        sViewsWithIds.put(R.id.rv_products, 37);
        sViewsWithIds.put(R.id.cl_trial, 38);
        sViewsWithIds.put(R.id.tv_not_sure, 39);
        sViewsWithIds.put(R.id.tv_enable_trial, 40);
        sViewsWithIds.put(R.id.sw_trial, 41);
        sViewsWithIds.put(R.id.tv_sub_msg, 42);
        sViewsWithIds.put(R.id.btn_continue, 43);
        sViewsWithIds.put(R.id.tv_policy, 44);
        sViewsWithIds.put(R.id.tv_terms, 45);
    }
}

/*
 * Holds the welcome screen's root ConstraintLayout and its ViewPager2 in final fields, and
 * inflates activity_welcome without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.rm.ai.legal.assistant.AppResources;

import androidx.databinding.ViewDataBinding;

public abstract class WelcomeBaseBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final ConstraintLayout layout;
    public final ViewPager2 pager;
    public WelcomeBaseBinding(View lifecycleOwner, ConstraintLayout layout, ViewPager2 pager) {
        super(null, lifecycleOwner, 0);
        this.layout = layout;
        this.pager = pager;
    }

    public static WelcomeBaseBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach false, the root is neither attached nor given layout
        // params from a container, so the caller must add it to the view hierarchy itself.
        return DataBindingUtil.inflate(inflater, AppResources.layout.activity_welcome, null, false);
    }

}

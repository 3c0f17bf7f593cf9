/*
 * Base data-binding class for the settings screen. It keeps the settings rows, their dividers and
 * the version text as fields, looks up the premium row by id, and inflates the layout through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rm.ai.legal.assistant.R;

/**
 * The settings screen's rows (fragment_settings), set once here from the views SettingsBinding maps.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    public final View dividerContactUs;
    public final View dividerShare;
    public final View dividerTerms;
    public final LinearLayout llContactUs;
    public final LinearLayout llExit;
    public final LinearLayout llPrivacy;
    public final LinearLayout llRateUs;
    public final LinearLayout llRestore;
    public final LinearLayout llShare;
    public final LinearLayout llTerms;
    public final TextView tvAppVersion;
    // The premium row that SettingsFragment binds; it is not one of the generated slots.
    public final View premiumButton;

    public FragmentSettingsBinding(View root, View dividerContactUs, View dividerShare, View dividerTerms,
            LinearLayout llContactUs, LinearLayout llExit, LinearLayout llPrivacy, LinearLayout llRateUs,
            LinearLayout llRestore, LinearLayout llShare, LinearLayout llTerms, TextView tvAppVersion) {
        // No binding component and zero observable fields are passed, so this class reacts to no
        // data changes.
        super(null, root, 0);
        this.dividerContactUs = dividerContactUs;
        this.dividerShare = dividerShare;
        this.dividerTerms = dividerTerms;
        this.llContactUs = llContactUs;
        this.llExit = llExit;
        this.llPrivacy = llPrivacy;
        this.llRateUs = llRateUs;
        this.llRestore = llRestore;
        this.llShare = llShare;
        this.llTerms = llTerms;
        this.tvAppVersion = tvAppVersion;
        // Looked up on the root during construction, so it is null when the inflated layout has no
        // ll_premium view.
        this.premiumButton = root.findViewById(R.id.ll_premium);
    }

    /**
     * With attach true the inflated root is added to container. With attach false, container only
     * supplies layout parameters and may be null.
     */
    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, attach);
    }
}

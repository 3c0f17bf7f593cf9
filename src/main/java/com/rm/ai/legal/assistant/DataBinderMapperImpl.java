/*
 * Turns a layout resource id and its inflated root view into the generated binding for that
 * layout. getDataBinder maps the id through layoutIdLookup to an index from 1 to 26. It rejects a
 * root view whose tag is missing or differs from the expected "layout/<name>_0" string, then
 * builds that layout's binding, and ids absent from the table yield null. For four layouts the
 * binding is assembled here from views gathered by ViewDataBinding.mapBindings, then stored on the
 * root view and given a rebind request. collectDependencies names the library's base-adapters
 * mapper, and the View[] overload only checks tags and returns null.
 */
package com.rm.ai.legal.assistant;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import util.StringConcat;

import app.databinding.SubscriptionBinding;
import app.databinding.SettingsBinding;
import app.databinding.UploadSectionBinding;
import app.databinding.TemplateTabsBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.LoadingBarBinding;
import app.databinding.TitleViewAllBinding;
import app.databinding.ProductCardBinding;
import app.databinding.HistoryItemBinding;
import app.databinding.PriceItemBinding;
import app.databinding.DocumentItemBinding;
import app.databinding.SpinnerItemBinding;
import app.databinding.TemplateItemBinding;
import app.databinding.UpgradeBannerBinding;
import app.databinding.SearchDialogBinding;
import app.databinding.MainActivityBinding;
import app.databinding.WelcomeBinding;
import app.databinding.CelebrationBinding;
import app.databinding.FeedbackBinding;
import app.databinding.LanguageListBinding;
import app.databinding.ChatInputBinding;
import app.databinding.DashboardBinding;
import app.databinding.RequestFormBinding;
import app.databinding.HistoryBinding;
import app.databinding.ResultBinding;
import app.databinding.FragmentProductsBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal layout index used below
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(26);

    static {
        // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0
        // as an unknown layout. Each index here must match a case label in getDataBinder, so adding a layout
        // means adding both the entry and its case.
        layoutIdLookup.put(R.layout.activity_main, 1);
        layoutIdLookup.put(R.layout.activity_welcome, 2);
        layoutIdLookup.put(R.layout.dialog_celebration, 3);
        layoutIdLookup.put(R.layout.dialog_feedback, 4);
        layoutIdLookup.put(R.layout.dialog_layout, 5);
        layoutIdLookup.put(R.layout.fragment_chat, 6);
        layoutIdLookup.put(R.layout.fragment_dashboard, 7);
        layoutIdLookup.put(R.layout.fragment_generate, 8);
        layoutIdLookup.put(R.layout.fragment_history, 9);
        layoutIdLookup.put(R.layout.fragment_output, 10);
        layoutIdLookup.put(R.layout.fragment_products, 11);
        layoutIdLookup.put(R.layout.fragment_products_old, 12);
        layoutIdLookup.put(R.layout.fragment_settings, 13);
        // The key and the tag string in case 14 both use the name fragment_symmary, so renaming
        // the layout file means changing this R.layout reference and that string together.
        layoutIdLookup.put(R.layout.fragment_symmary, 14);
        layoutIdLookup.put(R.layout.fragment_template, 15);
        layoutIdLookup.put(R.layout.layout_confirm_dialog, 16);
        layoutIdLookup.put(R.layout.layout_progress, 17);
        layoutIdLookup.put(R.layout.list_item_dashboard_heading, 18);
        layoutIdLookup.put(R.layout.list_item_free_use, 19);
        layoutIdLookup.put(R.layout.list_item_history, 20);
        layoutIdLookup.put(R.layout.list_item_product, 21);
        layoutIdLookup.put(R.layout.list_item_recent_document, 22);
        layoutIdLookup.put(R.layout.list_item_seachable_spinner, 23);
        layoutIdLookup.put(R.layout.list_item_templet, 24);
        layoutIdLookup.put(R.layout.nav_header, 25);
        // That makes 26 entries, the capacity given to the SparseIntArray, and the highest index,
        // 26, is the last case label in getDataBinder.
        layoutIdLookup.put(R.layout.searchable_spinner, 26);
    }

    @Override
    public final List collectDependencies() {
        // The list is sized for its one element, the data binding library's base-adapters mapper,
        // which is handed back as a dependency of this mapper.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // SparseIntArray.get returns 0 for absent keys, so i2 > 0 is false for any id not put in
        // the static block. For example, an id of a layout not listed there skips straight to the
        // final return null without the tag being read.
        int i2 = layoutIdLookup.get(i);
        if (i2 > 0) {
            // The tag is read once and checked before the switch, so every registered layout needs
            // a tagged root, and a null tag throws RuntimeException whatever the index.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (i2) {
                case 1:
                    // Matching uses String.equals on the literal, so only that exact string
                    // passes. Anything else, such as the tag of another layout, throws
                    // IllegalArgumentException with a message built by StringConcat.concat from
                    // the tag and a text naming the layout.
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainActivityBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_main is invalid. Received: "));
                case 2:
                    // Here the check is negated, so the throw comes first and the assembly below
                    // runs only for a matching tag; cases 21, 22 and 26 follow the same shape.
                    if (!"layout/activity_welcome_0".equals(tag)) {
                        throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_welcome is invalid. Received: "));
                    }
                    // Two slots are requested and both are cast, slot 0 to ConstraintLayout and
                    // slot 1 to ViewPager2, so a view of another type in either slot makes the
                    // cast throw ClassCastException.
                    Object[] objectArrP2 = ViewDataBinding.mapBindings(view, 2, WelcomeBinding.viewIds);
                    WelcomeBinding welcomeBinding = new WelcomeBinding(view, (ConstraintLayout) objectArrP2[0], (ViewPager2) objectArrP2[1]);
                    // The order is fixed: flags set to -1L, the layout field's tag cleared, the
                    // binding attached to the root view, then the flag rewrite and requestRebind.
                    // The binding is therefore reachable from the view before a rebind is asked
                    // for.
                    welcomeBinding.dirtyFlags = -1L;
                    // Clears the plain tag on the view held in the layout field, after the root
                    // view's tag has already been matched above.
                    welcomeBinding.layout.setTag(null);
                    // This uses the keyed setTag overload with the dataBinding id, which is stored
                    // apart from the plain tag read by getTag(), so it does not undo the clearing
                    // just before.
                    view.setTag(androidx.databinding.library.R.id.dataBinding, welcomeBinding);
                    // The flag word is rewritten under the binding's own lock, replacing the
                    // all-ones value with 1L just before requestRebind() runs.
                    synchronized (welcomeBinding) {
                        welcomeBinding.dirtyFlags = 1L;
                    }
                    // Runs after the locked write, so the flag word already holds 1L when the
                    // rebind is requested.
                    welcomeBinding.requestRebind();
                    return welcomeBinding;
                case 3:
                    if ("layout/dialog_celebration_0".equals(tag)) {
                        return new CelebrationBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for dialog_celebration is invalid. Received: "));
                case 4:
                    if ("layout/dialog_feedback_0".equals(tag)) {
                        return new FeedbackBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for dialog_feedback is invalid. Received: "));
                case 5:
                    if ("layout/dialog_layout_0".equals(tag)) {
                        return new LanguageListBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for dialog_layout is invalid. Received: "));
                case 6:
                    if ("layout/fragment_chat_0".equals(tag)) {
                        return new ChatInputBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_chat is invalid. Received: "));
                case 7:
                    if ("layout/fragment_dashboard_0".equals(tag)) {
                        return new DashboardBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_dashboard is invalid. Received: "));
                case 8:
                    if ("layout/fragment_generate_0".equals(tag)) {
                        return new RequestFormBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_generate is invalid. Received: "));
                case 9:
                    if ("layout/fragment_history_0".equals(tag)) {
                        return new HistoryBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_history is invalid. Received: "));
                case 10:
                    if ("layout/fragment_output_0".equals(tag)) {
                        return new ResultBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_output is invalid. Received: "));
                case 11:
                    if ("layout/fragment_products_0".equals(tag)) {
                        // fragment_products yields FragmentProductsBindingImpl and
                        // fragment_products_old yields SubscriptionBinding; which class each index
                        // builds is decided only by this switch.
                        return new FragmentProductsBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_products is invalid. Received: "));
                case 12:
                    if ("layout/fragment_products_old_0".equals(tag)) {
                        return new SubscriptionBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_products_old is invalid. Received: "));
                case 13:
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new SettingsBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_settings is invalid. Received: "));
                case 14:
                    if ("layout/fragment_symmary_0".equals(tag)) {
                        return new UploadSectionBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_symmary is invalid. Received: "));
                case 15:
                    if ("layout/fragment_template_0".equals(tag)) {
                        return new TemplateTabsBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_template is invalid. Received: "));
                case 16:
                    if ("layout/layout_confirm_dialog_0".equals(tag)) {
                        return new ConfirmDialogBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_confirm_dialog is invalid. Received: "));
                case 17:
                    if ("layout/layout_progress_0".equals(tag)) {
                        return new LoadingBarBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for layout_progress is invalid. Received: "));
                case 18:
                    if ("layout/list_item_dashboard_heading_0".equals(tag)) {
                        return new TitleViewAllBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for list_item_dashboard_heading is invalid. Received: "));
                case 19:
                    if ("layout/list_item_free_use_0".equals(tag)) {
                        return new ProductCardBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for list_item_free_use is invalid. Received: "));
                case 20:
                    if ("layout/list_item_history_0".equals(tag)) {
                        return new HistoryItemBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for list_item_history is invalid. Received: "));
                case 21:
                    if (!"layout/list_item_product_0".equals(tag)) {
                        throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for list_item_product is invalid. Received: "));
                    }
                    // Nine slots are requested and indexes 0 to 8 are all read. Slot 2 is passed
                    // as the LinearLayout, slot 0 as the CardView, and slots 1, 7, 5, 4 and 8 as
                    // the five TextViews in that order.
                    Object[] objectArrP3 = ViewDataBinding.mapBindings(view, 9, PriceItemBinding.viewIdMap);
                    LinearLayout linearLayout = (LinearLayout) objectArrP3[2];
                    // Cast only; these views are not passed to the binding
                    LinearLayout linearLayout2 = (LinearLayout) objectArrP3[3];
                    LinearLayout linearLayout3 = (LinearLayout) objectArrP3[6];
                    PriceItemBinding priceItemBinding = new PriceItemBinding(view, linearLayout, (CardView) objectArrP3[0], (TextView) objectArrP3[1], (TextView) objectArrP3[7], (TextView) objectArrP3[5], (TextView) objectArrP3[4], (TextView) objectArrP3[8]);
                    // Same sequence as case 2, except that two tags are cleared, on cardContainer
                    // and nameView, before the binding is attached.
                    priceItemBinding.dirtyFlags = -1L;
                    priceItemBinding.cardContainer.setTag(null);
                    priceItemBinding.nameView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, priceItemBinding);
                    synchronized (priceItemBinding) {
                        // This binding's flag word is set to 2L, unlike the 1L written in cases 2,
                        // 22 and 26.
                        priceItemBinding.dirtyFlags = 2L;
                    }
                    priceItemBinding.requestRebind();
                    return priceItemBinding;
                case 22:
                    if (!"layout/list_item_recent_document_0".equals(tag)) {
                        throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for list_item_recent_document is invalid. Received: "));
                    }
                    // Five slots are requested and indexes 0 to 4 are read, with the title and
                    // date views passed as slots 3 and 4.
                    Object[] objectArrP4 = ViewDataBinding.mapBindings(view, 5, DocumentItemBinding.viewIdMap);
                    // Slot 0 is the CardView passed first to the constructor, and slot 2 is the
                    // ImageView.
                    CardView cardView = (CardView) objectArrP4[0];
                    // Cast only; this view is not passed to the binding
                    LinearLayout linearLayout4 = (LinearLayout) objectArrP4[1];
                    DocumentItemBinding documentItemBinding = new DocumentItemBinding(view, cardView, (ImageView) objectArrP4[2], (TextView) objectArrP4[3], (TextView) objectArrP4[4]);
                    documentItemBinding.dirtyFlags = -1L;
                    // Only iconContainer's tag is cleared before the binding is attached under the
                    // dataBinding key.
                    documentItemBinding.iconContainer.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, documentItemBinding);
                    synchronized (documentItemBinding) {
                        documentItemBinding.dirtyFlags = 1L;
                    }
                    documentItemBinding.requestRebind();
                    return documentItemBinding;
                case 23:
                    if ("layout/list_item_seachable_spinner_0".equals(tag)) {
                        return new SpinnerItemBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for list_item_seachable_spinner is invalid. Received: "));
                case 24:
                    if ("layout/list_item_templet_0".equals(tag)) {
                        return new TemplateItemBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for list_item_templet is invalid. Received: "));
                case 25:
                    if ("layout/nav_header_0".equals(tag)) {
                        return new UpgradeBannerBinding(view);
                    }
                    throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for nav_header is invalid. Received: "));
                case 26:
                    if (!"layout/searchable_spinner_0".equals(tag)) {
                        throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for searchable_spinner is invalid. Received: "));
                    }
                    // Eight slots are requested and indexes 0 to 7 are read. The constructor takes
                    // slot 7 as the MaterialButton, then slots 2, 0, 6, 4 and 3 as the
                    // LinearLayout, CardView, RecyclerView, EditText and TextView.
                    Object[] objectArrP5 = ViewDataBinding.mapBindings(view, 8, SearchDialogBinding.viewIds);
                    MaterialButton materialButton = (MaterialButton) objectArrP5[7];
                    // Cast only; these views are not passed to the binding
                    RelativeLayout relativeLayout = (RelativeLayout) objectArrP5[1];
                    TextView textView = (TextView) objectArrP5[5];
                    CardView cardView2 = (CardView) objectArrP5[0];
                    SearchDialogBinding searchDialogBinding = new SearchDialogBinding(view, materialButton, (LinearLayout) objectArrP5[2], cardView2, (RecyclerView) objectArrP5[6], (EditText) objectArrP5[4], (TextView) objectArrP5[3]);
                    searchDialogBinding.dirtyFlags = -1L;
                    // Only the cardView field's tag is cleared, then the binding is stored on the
                    // root view and rebound with the flag word at 1L.
                    searchDialogBinding.cardView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, searchDialogBinding);
                    synchronized (searchDialogBinding) {
                        searchDialogBinding.dirtyFlags = 1L;
                    }
                    searchDialogBinding.requestRebind();
                    return searchDialogBinding;
                // The static block only puts indexes 1 to 26, each with a case above. Default is
                // reached only if an entry is added without its case, and it then falls through to
                // return null.
                default:
                    break;
            }
        }
        // Reached for ids missing from layoutIdLookup and from the default branch; every matched
        // case returns or throws before here.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int i) {
        // An empty array skips all checks. Otherwise only the first view's tag is tested, and only
        // for a registered id.
        if (viewArr.length != 0) {
            if (layoutIdLookup.get(i) > 0 && viewArr[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No layout here is built from several root views, so this overload returns null for every
        // input that does not throw.
        return null;
    }
}

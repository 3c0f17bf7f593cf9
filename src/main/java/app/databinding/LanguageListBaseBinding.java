/*
 * Exposes the language picker's list and its AppCompat search view as final fields, set once by
 * the constructor over the given root view.
 */
package app.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;

import androidx.databinding.ViewDataBinding;

public abstract class LanguageListBaseBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final ListView listView;
    public final SearchView searchView;
    public LanguageListBaseBinding(View lifecycleOwner, ListView listView, SearchView searchView) {
        super(null, lifecycleOwner, 0);
        this.listView = listView;
        this.searchView = searchView;
    }

}

/*
 * Resolves the main activity layout (a DrawerLayout root with toolbar, navigation, action and
 * premium-card views) into a 16-slot array and hands fifteen of those views to the base class. Ids
 * come from two resource classes, AppResources.id and R.id, in one table. After wiring, the
 * constructor clears the root's plain tag, links the binding to the root, marks it dirty with 0x2
 * and requests a rebind. executeBindings() resets the mask, and onFieldChange() never sets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.rm.ai.legal.assistant.AppResources;
import com.rm.ai.legal.assistant.R;

public final class MainActivityBinding extends MainActivityBaseBinding{
    /**
     * Slots 1 to 15 are fixed here, and the constructor's casts rely on them. For example, slot 13
     * (btn_menu) must be an ImageView and slot 14 (card_free) a CardView.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(AppResources.id.appBar, 1);
        viewIds.put(AppResources.id.toolbar, 2);
        viewIds.put(AppResources.id.iv_pro, 3);
        viewIds.put(AppResources.id.tv_access_pro, 4);
        viewIds.put(AppResources.id.iv_copy, 5);
        viewIds.put(AppResources.id.iv_download, 6);
        viewIds.put(AppResources.id.iv_more, 7);
        viewIds.put(AppResources.id.fab_create, 8);
        viewIds.put(AppResources.id.bottom_nav_view, 9);
        viewIds.put(AppResources.id.nav_view, 10);
        viewIds.put(AppResources.id.tvAppVersion, 11);
        viewIds.put(R.id.btn_upgrade, 12);
        viewIds.put(R.id.btn_menu, 13);
        viewIds.put(R.id.card_free, 14);
        viewIds.put(R.id.tv_premium, 15);
    }

    public long dirtyFlags = -1L;

    public MainActivityBinding(View lifecycleOwner) {
        // The size 16 covers slot 0 plus slots 1 to 15 from viewIds; adding an id to viewIds means
        // raising this number.
        this(lifecycleOwner, mapBindings(lifecycleOwner, 16, viewIds));
    }

    // Takes the views mapped once from the layout root
    private MainActivityBinding(View lifecycleOwner, Object[] views) {
        // Arguments follow the base constructor's order, not slot order: bottom nav from 9, root
        // from 0, FAB from 8, then the image views from 5, 6, 7 and 3.
        super(lifecycleOwner, (BottomNavigationView) views[9], (DrawerLayout) views[0], (ExtendedFloatingActionButton) views[8], (ImageView) views[5], (ImageView) views[6], (ImageView) views[7], (ImageView) views[3], (NavigationView) views[10], (MaterialToolbar) views[2], (TextView) views[4], (TextView) views[11],
                (TextView) views[12], (ImageView) views[13], (CardView) views[14], (TextView) views[15]);
        AppBarLayout appBar = (AppBarLayout) views[1];
        // Clears the root's plain tag through the base class's drawerLayout field.
        this.drawerLayout.setTag(null);
        setRootTag(lifecycleOwner);
        // Written under the same lock executeBindings() and hasPendingBindings() take, so the 64-bit value is never seen half
        // written.
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero mask counts as pending, so the constructor's 0x2 reads true just as 0x1
            // does in the other bindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        return false;
    }

}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.rm.ai.legal.assistant.AppResources;

import L1.i_2;

/**
 * Binds the main activity layout, whose root at slot 0 is a DrawerLayout.
 */
public final class MainActivityBinding extends MainActivityBaseBinding{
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
    }

    public long dirtyFlags = -1L;

    public MainActivityBinding(View lifecycleOwner) {
        // The size 12 covers slot 0 plus slots 1 to 11 from viewIds; adding an id to viewIds means
        // raising this number.
        this(lifecycleOwner, i_2.P(lifecycleOwner, 12, viewIds));
    }

    // Takes the views mapped once from the layout root
    private MainActivityBinding(View lifecycleOwner, Object[] views) {
        // Each cast must match the view type at that slot in viewIds, or construction throws
        // ClassCastException.
        super(lifecycleOwner, (BottomNavigationView) views[9], (DrawerLayout) views[0], (ExtendedFloatingActionButton) views[8], (ImageView) views[5], (ImageView) views[6], (ImageView) views[7], (ImageView) views[3], (NavigationView) views[10], (MaterialToolbar) views[2], (TextView) views[4], (TextView) views[11]);
        AppBarLayout appBar = (AppBarLayout) views[1];
        this.drawerLayout.setTag(null);
        U(lifecycleOwner);
        // Written under the same lock K() and M() take, so the 64-bit value is never seen half
        // written.
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        S();
    }

    @Override
    public final void K() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean Q(Object object, int localFieldId, int fieldId) {
        return false;
    }

}

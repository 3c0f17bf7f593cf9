/*
 * Base data-binding class for the main activity's layout. It stores the drawer, the toolbar and
 * its action icons, the bottom and side navigation, the create button and the plan card's texts,
 * and inflates the layout as a detached root through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.rm.ai.legal.assistant.AppResources;

/**
 * The main activity layout's binding (activity_main): the drawer, toolbar buttons, bottom and side
 * navigation, the create button and the drawer's plan card.
 */
public abstract class MainActivityBaseBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavView;
    public final DrawerLayout drawerLayout;
    public final ExtendedFloatingActionButton fabCreate;
    public final ImageView copyButton;
    public final ImageView shareButton;
    public final ImageView newChatButton;
    public final ImageView premiumButton;
    public final NavigationView navView;
    public final MaterialToolbar toolbar;
    public final TextView premiumBadge;
    public final TextView versionText;
    public final TextView upgradeButton;
    public final ImageView btnMenu;
    public final CardView cardFree;
    public final TextView premiumText;

    /**
     * Takes the root plus fifteen views in field order and stores each unchanged. The order
     * matters because several parameters share a type, such as the five ImageViews and four
     * TextViews.
     */
    protected MainActivityBaseBinding(View root, BottomNavigationView bottomNavView, DrawerLayout drawerLayout,
            ExtendedFloatingActionButton fabCreate, ImageView copyButton, ImageView shareButton,
            ImageView newChatButton, ImageView premiumButton, NavigationView navView, MaterialToolbar toolbar,
            TextView premiumBadge, TextView versionText, TextView upgradeButton, ImageView btnMenu,
            CardView cardFree, TextView premiumText) {
        // Passes no binding component and zero observable fields, so this class holds no bound
        // data.
        super(null, root, 0);
        this.bottomNavView = bottomNavView;
        this.drawerLayout = drawerLayout;
        this.fabCreate = fabCreate;
        this.copyButton = copyButton;
        this.shareButton = shareButton;
        this.newChatButton = newChatButton;
        this.premiumButton = premiumButton;
        this.navView = navView;
        this.toolbar = toolbar;
        this.premiumBadge = premiumBadge;
        this.versionText = versionText;
        this.upgradeButton = upgradeButton;
        this.btnMenu = btnMenu;
        this.cardFree = cardFree;
        this.premiumText = premiumText;
    }

    /**
     * Inflates with a null parent and attach false, so the caller must attach the root itself, for
     * example through setContentView with getRoot().
     */
    public static MainActivityBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, AppResources.layout.activity_main, null, false);
    }
}

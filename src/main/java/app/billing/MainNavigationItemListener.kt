/*
 * Routes item selections from both the bottom navigation bar and the navigation drawer, which
 * share this one method, to the NavController, using each menu item id as the destination id. The
 * chat item is gated on premium: other users get the products sheet instead, and returning false
 * keeps the item from showing as selected. Unknown ids return true without navigating.
 */
package app.billing

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.rm.ai.legal.assistant.R
import com.rm.ai.legal.assistant.presentation.ui.main.MainActivity

class MainNavigationItemListener(private val activity: MainActivity): NavigationBarView.OnItemSelectedListener,
    NavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val mainActivity=activity
        return when (item.itemId) {
            R.id.chatFragment -> {
                if (mainActivity.viewModel.isPremium.value != true) {
                    mainActivity.showProductsSheet()
                    false
                } else {
                    mainActivity.navController.navigate(item.itemId, null, null)
                    true
                }
            }

            R.id.historyFragment -> {
                mainActivity.navController.navigate(item.itemId, null, null)
                true
            }

            R.id.dashboardFragment -> {
                mainActivity.navController.navigate(item.itemId, null, null)
                true
            }

            else -> {
                true
            }
        }
    }
}

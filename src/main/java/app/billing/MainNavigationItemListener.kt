package app.billing

import android.view.MenuItem
import com.rm.ai.legal.assistant.R
import com.rm.ai.legal.assistant.presentation.ui.main.MainActivity

class MainNavigationItemListener(private val activity: MainActivity): u4.j, u4.g_2 {
    override fun d(item: MenuItem): Boolean {
        val mainActivity=activity
        return when (item.itemId) {
            R.id.chatFragment -> {
                if (mainActivity.viewModel.isPremium.d() != true) {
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

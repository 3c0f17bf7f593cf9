/*
 * Reacts to MainActivity's LiveData changes, with actionId choosing which value type is expected
 * and how it is shown. Action 0 takes a premium Boolean and switches the nav icons, the upgrade
 * button, the badge and the products sheet. Action 1 shows or dismisses a loading dialog, 2 shows
 * a string in an OK dialog, 3 takes a product list and 4 calls handleBackPress. Any other id shows
 * a celebration dialog for a non-empty string. Values are cast without checks, so each instance
 * must observe data of the matching type.
 */
package app.billing

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.rm.ai.legal.assistant.R
import androidx.lifecycle.Observer
import app.databinding.LoadingBindingBase
import com.rm.ai.legal.assistant.presentation.base.BaseAdFragment
import com.rm.ai.legal.assistant.presentation.ui.main.MainActivity
import com.rm.ai.legal.assistant.presentation.ui.view.CelebrationDialog
import app.ai.files.DismissDialogListener
import logging.AppLogger

class MainLiveDataObserver(private val activity: MainActivity, private val actionId: Int): Observer<Any?> {

    override fun onChanged(value: Any?) {
        val mainActivity=activity
        when(actionId){
            0->{
                val it=value

                AppLogger.log("isProEnabled: $it")
                // The value must be a non-null Boolean, because null cannot be cast here.
                if (it as Boolean) {
                    // In observer for isPremium, enhance the navigation icons for Pro users
                     mainActivity.binding.bottomNavView.menu.getItem(1).setIcon(R.drawable.ic_chat)
                     mainActivity.binding.navView.menu.getItem(2).setIcon(R.drawable.ic_chat)
                    mainActivity.binding.upgradeButton.visibility = View.GONE
                    mainActivity.binding.premiumBadge.visibility = View.VISIBLE
                     // Closes the products sheet stored by MainActionClickListener, if one is
                     // stored.
                     mainActivity.productsFragment?.dismiss()

                     // The current fragment is cast to BaseAdFragment, so every fragment that can
                     // be primary here must extend it.
                     mainActivity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment?.let { newsFragment->
                        (newsFragment as BaseAdFragment).onAdsReady()
                    }

                } else {
                    mainActivity.binding.bottomNavView.menu.getItem(1).setIcon(R.drawable.ic_chat_lock)
                    mainActivity.binding.navView.menu.getItem(2).setIcon(R.drawable.ic_chat_lock)

                    mainActivity.binding.premiumBadge.visibility = View.GONE
                    mainActivity.binding.upgradeButton.visibility = View.VISIBLE

                    AppLogger.log("mainViewModel.isProEnabled.observe:: ${mainActivity.isProductsShown}")
                    // Show products bottom sheet if not showing
                    if (!mainActivity.isProductsShown) {
                        mainActivity.showProductsSheet()
                    }
                }
            }

            1->{
                val it=value as Boolean
                if (it) {
                    val builder=AlertDialog.Builder(mainActivity, R.style.DialogTheme)
                    val binding = LoadingBindingBase.inflate(mainActivity.layoutInflater, mainActivity.binding.root as ViewGroup, false)
                    val dialogLayout: View = binding.root
                    builder.setView(dialogLayout)
                    // Each true builds a new dialog and replaces loadingDialog, and false
                    // dismisses whichever dialog is stored.
                    mainActivity.loadingDialog = builder.create()
                    mainActivity.loadingDialog?.show()
                } else {
                    mainActivity.loadingDialog?.dismiss()
                }
            }
            2->{
                val it=value as String?
                val d=AlertDialog.Builder(mainActivity, R.style.DialogTheme)
                d.setMessage(it)
                d.setPositiveButton("Ok", DismissDialogListener(2))
                val dl=d.create()
                dl.show()
                // The message TextView exists only after show, so the colour is set afterwards.
                dl.findViewById<TextView>(android.R.id.message)?.setTextColor(
                    mainActivity.getColor(R.color.black)
                )
            }
            3->{
                val it=value as List<*>
                if (it.isNotEmpty()) {
                    AppLogger.log("productsList ${it.size}")
                    // Mark first time as false once we have products
                    if (mainActivity.viewModel.prefs.prefs.getBoolean("isFirst", true) && it.isNotEmpty()) {
                        mainActivity.viewModel.prefs.prefs.edit().putBoolean("isFirst", false).apply()
                    }

                    // Show bottom sheet if needed and products are available
                    if (!mainActivity.isProductsShown) {
                        mainActivity.showProductsSheet()
                    }
                }

            }
            4->{
                mainActivity.handleBackPress()
            }
            else->{
                val it=value as String
                if (it.isNotEmpty()) {
                    val dialog = CelebrationDialog()
                    val bundle = Bundle().apply {
                        putString("Message", it)
                    }
                    dialog.arguments = bundle
                    dialog.show(mainActivity.supportFragmentManager, "CelebrationDialog")
                    // Resetting errors to an empty string means any later delivery of that
                    // LiveData's current value, as to a new observer, is empty and skipped by the
                    // check above, so the dialog is not shown twice.
                    mainActivity.viewModel.errors.value = ""

                }
            }
        }
    }
}

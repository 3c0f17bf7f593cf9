/*
 * Clicks each row of the settings screen in turn and checks what it does. Rows that open another
 * app are checked through the shadow activity's queue of started intents, which gives one intent
 * per click, so clicks and reads must stay in step. Restore, premium and exit are checked after
 * running the main looper: view-model state, a paywall fragment found by its tag, and an exit
 * dialog.
 */
package com.rm.ai.legal.assistant.presentation.ui.setting

import android.content.Intent
import android.os.Looper
import com.rm.ai.legal.assistant.R
import com.rm.ai.legal.assistant.presentation.component.dialog.AppExitDialog
import com.rm.ai.legal.assistant.presentation.ui.main.MainActivity
import com.rm.ai.legal.assistant.presentation.ui.product.ProductsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import util.launchMain
import util.open

/** Settings (job 13): every row of the screen does its job. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {

    /**
     * Runs the main looper's pending tasks, so that work posted by a click is done before anything
     * is asserted.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Gives null when no fragment has this tag.
     */
    private fun paywall(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentByTag("ProductsFragment") as ProductsFragment?

    @Test
    fun eachRowDoesItsJob() {
        // The paywall shown at start-up is already closed here, so a paywall found later was
        // opened by the premium row.
        val activity = launchMain()
        val settings = activity.open(R.id.settingFragment) as SettingsFragment
        val rows = settings.binding
        // nextStartedActivity takes the oldest started intent off the queue. An extra intent from
        // any row would shift every later check by one.
        val started = shadowOf(activity)

        rows.llShare.performClick()
        val chooser = started.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(activity.packageName))

        rows.llRateUs.performClick()
        val rate = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        // The rate link must end in "id=" followed by the app's package name.
        assertTrue(rate.dataString!!.endsWith("id=" + activity.packageName))

        rows.llPrivacy.performClick()
        assertEquals(Intent.ACTION_VIEW, started.nextStartedActivity.action)
        rows.llTerms.performClick()
        assertEquals(Intent.ACTION_VIEW, started.nextStartedActivity.action)

        // Contact: a mail intent whose subject is the app's name.
        rows.llContactUs.performClick()
        val mail = started.nextStartedActivity
        assertNotNull(mail.action)
        // Any extra whose string value is the app name passes, whatever key holds it.
        assertTrue(mail.extras!!.keySet().any { mail.getStringExtra(it) == activity.getString(R.string.app_name) })

        // Restore asks the store, which holds no purchase: nothing is restored.
        rows.llRestore.performClick()
        idle()
        // Comparing with false makes a null value fail too.
        assertEquals(false, activity.viewModel.isPremium.value)
        assertEquals(false, activity.viewModel.isLoading.value)
        assertNull(activity.viewModel.errors.value)

        rows.premiumButton.performClick()
        idle()
        assertNotNull(paywall(activity))
        // Closes the paywall so that it is gone before the exit row is clicked.
        paywall(activity)!!.dismiss()

        rows.llExit.performClick()
        idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is AppExitDialog })
    }
}

/*
 * Robolectric tests drive the app's start, from the manifest's launcher through onboarding, remote
 * config and the return to the foreground. The launch helper resolves the launcher activity
 * through the package manager and runs it on the paused main looper until it has started its
 * successor. It then hands back the Intent that the launcher started. The first test follows that
 * Intent to onboarding, taps start, then launches again to check that the next start goes straight
 * to MainActivity. The second test feeds TaskCompletionHandler finished tasks and reads the
 * preferences it writes, and the third calls the application's onStart by hand and reads the
 * app-open ad manager. State shared between steps lives in the application object, its preferences
 * and Robolectric's log and started-activity records.
 */
package com.rm.ai.legal.assistant.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.ProcessLifecycleOwner
import app.bootstrap.TaskCompletionHandler
import app.prefs.PrefsStore
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.rm.ai.legal.assistant.R
import com.rm.ai.legal.assistant.presentation.ui.main.MainActivity
import com.rm.ai.legal.assistant.presentation.ui.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * App start, the launch from the manifest's launcher, onboarding, and the app-open ad on return.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    /**
     * Read on each use rather than stored, so it returns the application Robolectric created for
     * the current test; the cast fails the test if the manifest names another application class.
     */
    private val app get() = RuntimeEnvironment.getApplication() as AIDocumentGeneratorApplication

    /**
     * Robolectric keeps the main looper paused, so posted and delayed work runs only when this
     * advances its clock; with the default 0 only what is already due runs, and launch passes 6 to
     * let timed work up to six seconds ahead fire without real waiting.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Starts the launcher activity that the manifest declares, runs out its countdown, and returns what it started. */
    private fun launch(): Intent {
        // getLaunchIntentForPackage finds the activity the way the system does, from the
        // manifest's launcher entry, so the helper does not depend on the splash class name; the
        // !! fails the test if no launcher is declared.
        val launchIntent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = Class.forName(launchIntent.component!!.className).asSubclass(Activity::class.java)
        val splash = Robolectric.buildActivity(launcher, launchIntent).setup()
        idle(6)
        // The launcher finishes itself once it has started the next screen.
        assertTrue(splash.get().isFinishing)
        // Taking the splash to destroyed lets it run its teardown before another launch in the
        // same test builds a fresh one.
        splash.pause().stop().destroy()
        // nextStartedActivity removes the Intent it returns from Robolectric's record, so a later
        // read in the same test does not see it again.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun firstLaunchShowsOnboardingWhoseStartLeadsToMainFromThenOn() {
        val first = launch()
        assertEquals(WelcomeActivity::class.java.name, first.component!!.className)
        assertTrue(PrefsStore(app).isConsentCompleted())

        // The welcome screen is built from the very Intent the launcher sent, so any extras the
        // launcher put on it reach the screen.
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, first).setup()
        idle()
        // performClick runs the handler synchronously, so the started Intent and the finishing
        // flag can be read straight after without idling.
        welcome.get().findViewById<View>(R.id.btn_start)!!.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(welcome.get().isFinishing)
        // Analytics events are checked through the log under the FA tag that ShadowLog records,
        // with the event name matched as a substring of the message.
        assertTrue(ShadowLog.getLogsForTag("FA").any { it.msg.contains("event_onboarding_start_pressed") })

        // This second launch in the same test sees the preferences the first pass left behind,
        // which is why it routes to MainActivity.
        assertEquals(MainActivity::class.java.name, launch().component!!.className)
    }

    @Test
    fun remoteConfigFailureRefetchesOnceAndSuccessStoresAppConfig() {
        // Running what is due lets the application's start-up fetch and its one retry finish
        // before the log is counted.
        idle()
        // The stand-in has no backend: the start's fetch fails and is retried once.
        assertTrue(app.isLaunching)
        assertEquals(2, ShadowLog.getLogsForTag("FirebaseCrashlytics").size)

        // A fetch that succeeds with no app_config value at all changes nothing.
        TaskCompletionHandler(app, 0).onComplete(Tasks.forResult(true))
        assertFalse(PrefsStore(app).prefs.contains("free_credit_count"))

        // The JSON goes in as a remote-config default, which the config's getters return when no
        // fetched value overrides it.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("app_config" to
            """{"settings":{"credits":{"freeCount":3,"proCount":40},"forceUpdate":true,"version":{"code":41,"name":"2.14"}}}"""))
        TaskCompletionHandler(app, 0).onComplete(Tasks.forResult(true))
        val prefs = PrefsStore(app).prefs
        // The nested JSON maps onto flat keys: freeCount 3 becomes free_credit_count 3, proCount
        // 40 becomes pro_credit_count 40, forceUpdate true becomes force_app_update, and version
        // code 41 and name "2.14" become new_app_version and new_app_version_name; the getter
        // defaults of 0, false and null differ from these, so a missing key fails.
        assertEquals(3, prefs.getInt("free_credit_count", 0))
        assertEquals(40, prefs.getInt("pro_credit_count", 0))
        assertTrue(prefs.getBoolean("force_app_update", false))
        assertEquals(41, prefs.getInt("new_app_version", 0))
        assertEquals("2.14", prefs.getString("new_app_version_name", null))
    }

    @Test
    fun returnToForegroundWithoutAnAdLoadsNoneAndShowsNothing() {
        launch()
        // A local function re-reads ShadowLog on each call, so comparing a count before and after
        // isolates the failed loads caused by this return to the foreground.
        fun failedLoads() = ShadowLog.getLogsForTag("AppLogger").count { it.msg.startsWith("onAdFailedToLoad") }
        val before = failedLoads()
        // The process comes back to the foreground with onboarding in front: ProcessLifecycleOwner
        // calls the application's onStart.
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        // onStart is called by hand because the test does not move the process lifecycle itself;
        // the welcome activity built just before is what is in front when it runs.
        app.onStart(ProcessLifecycleOwner.get())
        idle()
        val manager = app.appOpenAdManager
        // Exactly one more failed load, after which the manager is neither loading nor showing and
        // holds no ad.
        assertEquals(before + 1, failedLoads())
        assertFalse(manager.isLoading)
        assertFalse(manager.isShowing)
        assertNull(manager.appOpenAd)
    }
}

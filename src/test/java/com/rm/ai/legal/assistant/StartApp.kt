package com.rm.ai.legal.assistant

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import java.time.Duration

/**
 * The start command (see README): runs the app as its host does, under Robolectric, with the API
 * server from stubs/ on 127.0.0.1 (the app reads its address from the setting api.base.url). It
 * launches the launcher activity that the manifest declares, lets its timers run, and prints the
 * texts that each screen shows, then follows each activity that a screen starts.
 * -Dstart.click=<view id name> taps that view on a screen that has it; -Dstart.launches=N opens
 * the app N times in a row (the first is a first run).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val server = ApiServer.start(0)
        System.setProperty("api.base.url", "http://127.0.0.1:${server.address.port}/")
        try {
            repeat(Integer.getInteger("start.launches", 1)) { launch() }
        } finally {
            server.stop(0)
        }
    }

    private fun launch() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screens = 0
        while (intent != null && screens++ < 5) {
            val name = intent.component!!.className
            val activityClass = try {
                Class.forName(name).asSubclass(Activity::class.java)
            } catch (e: ClassNotFoundException) {
                println("== $name: not in the build yet")
                return
            }
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
            println("== ${activityClass.simpleName}")
            printTexts(activity.window.decorView)
            val click = System.getProperty("start.click")
            if (click != null) {
                activity.findViewById<View>(activity.resources.getIdentifier(click, "id", app.packageName))
                    ?.let { println("-- tap $click"); it.performClick(); shadowOf(Looper.getMainLooper()).idle() }
            }
            intent = shadowOf(app).nextStartedActivity
        }
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}

/*
 * Completion listener for Play-services tasks that either applies a fetched remote config or logs
 * a review result. On success the app_config JSON is parsed with Gson, and its credit counts,
 * force-update flag and new version code and name are written to PrefsStore's preferences. On
 * failure the error goes to Crashlytics and the log, and the fetch is retried only while the
 * application's isLaunching flag is false; setting the flag first means a second failure does not
 * refetch while it stays set.
 */
package app.bootstrap

import app.prefs.PrefsStore
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.gson.Gson
import com.rm.ai.legal.assistant.app.AIDocumentGeneratorApplication
import configmodel.AppConfig
import logging.AppLogger

/**
 * With kind 0, owner must be the application and the config fetch result is applied. Any other
 * kind only logs and needs owner to be a Task.
 */
class TaskCompletionHandler(
  val owner: Any,
  val kind: Int
) : OnCompleteListener<Boolean> {

  override fun onComplete(task: Task<Boolean>) {
    when (kind) {
      0 -> handleConfigTask(task)
      else -> handleReviewTask(task)
    }
  }

  private fun handleConfigTask(task: Task<Boolean>) {
    val _this = owner as AIDocumentGeneratorApplication
    if (task.isSuccessful) {
      // The activated value, or the default when none was activated; "" when neither exists.
      val json = _this.remoteConfig.getString("app_config")

      // Gson returns null for empty input, so a missing config stores nothing.
      val config: AppConfig = Gson().fromJson(json, AppConfig::class.java) ?: return
      val store = PrefsStore(_this)
      val creditsFromConfig = config.settings.credits.freeCount
      // Each key gets its own edit and asynchronous apply instead of one batched write.
      store.prefs.edit().putInt("free_credit_count", creditsFromConfig).apply()
      val proCredits = config.settings.credits.proCount
      store.prefs.edit().putInt("pro_credit_count", proCredits).apply()
      val forceUpdate = config.settings.forceUpdate
      store.prefs.edit().putBoolean("force_app_update", forceUpdate).apply()
      val versionCode = config.settings.version.code
      store.prefs.edit().putInt("new_app_version", versionCode).apply()
      val versionName = config.settings.version.name
      store.prefs.edit().putString("new_app_version_name", versionName).apply()
    } else {
      val defaultCrashlytics = Firebase.crashlytics
      val printed = task.exception?.stackTraceToString()
      // With no exception, printed is null and toString logs the text null.
      defaultCrashlytics.log(printed.toString())
      AppLogger.log("Config params updated:-> $task")
      val exception = task.exception
      if (exception != null) {
        exception.printStackTrace()
      }
      if (!_this.isLaunching) {
        _this.isLaunching = true
        _this.fetchRemoteConfig()
      }
    }
  }

  private fun handleReviewTask(task: Task<Boolean>) {
    AppLogger.log(
      "Thank you for your review ${(owner as Task<*>).isSuccessful}"
    )
  }
}

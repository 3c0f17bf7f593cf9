package app.bootstrap

import android.util.Log
import com.google.firebase.crashlytics.crashlytics
import com.google.gson.Gson
import com.rm.ai.legal.assistant.app.AIDocumentGeneratorApplication
import configmodel.AppConfig
import configstore.ConfigListenerTask
import configstore.ConfigValue
import firebase.FirebaseProvider
import logging.AppLogger
import org.json.JSONException
import output.OutputCallback
import prefs.PrefsStore
import tasks.CompletionListener
import tasks.DownloadUrlTask
import tasks.PendingTask

/**
 * With kind 0, owner must be the application and the config fetch result is applied. Any other
 * kind only logs and needs owner to be a DownloadUrlTask.
 */
class TaskCompletionHandler(
  val owner: Any,
  val kind: Int
) : CompletionListener<Void?> {

  override fun onComplete(task: PendingTask<Void?>) {
    when (kind) {
      0 -> handleConfigTask(task)
      else -> handleReviewTask(task)
    }
  }

  private fun handleConfigTask(task: PendingTask<Void?>) {
    val _this = owner as AIDocumentGeneratorApplication
    if (task.isSuccessful) {
      val handler = _this.remoteConfig.parameterHandler

      // Read "app_config" from the activated values first, then from the defaults
      val activated = handler.activatedCache.snapshotOrNull()
      // A missing key or a non-string value throws JSONException, which gives null and falls back
      // to the defaults.
      val string = if (activated != null) {
        try {
          activated.values.getString("app_config")
        } catch (e: JSONException) {
          null
        }
      } else {
        null
      }
      val configValue: ConfigValue
      if (string != null) {
        // Listeners are notified only when an activated value was found. The loop holds the
        // listeners lock so the set cannot change during iteration.
        val snapshot = handler.activatedCache.snapshotOrNull()
        if (snapshot != null) {
          synchronized(handler.listeners) {
            for (consumer in handler.listeners) {
              handler.executor.execute(ConfigListenerTask(0, consumer, snapshot))
            }
          }
        }
        // The source records where the value came from: 2 means activated, 1 means defaults, and 0
        // means no value anywhere, with an empty string.
        configValue = ConfigValue(string, 2)
      } else {
        var defaultString: String? = null
        val defaults = handler.defaultsCache.snapshotOrNull()
        if (defaults != null) {
          try {
            defaultString = defaults.values.getString("app_config")
          } catch (e: JSONException) {
          }
        }
        configValue = if (defaultString != null) {
          ConfigValue(defaultString, 1)
        } else {
          Log.w(
            "FirebaseRemoteConfig",
            "No value of type 'FirebaseRemoteConfigValue' exists for parameter key 'app_config'."
          )
          ConfigValue("", 0)
        }
      }
      val json = if (configValue.source == 0) "" else configValue.value

      val config: AppConfig = Gson().fromJson(json, AppConfig::class.java)
      val store = PrefsStore(_this)
      val creditsFromConfig = config.settings.credits.freeCount
      // Each setting is written under its own key with a separate asynchronous apply.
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
      val defaultCrashlytics = FirebaseProvider.crashlytics
      val printed = task.exception?.printStackTrace()
      defaultCrashlytics.log(printed.toString())
      AppLogger.log("Config params updated:-> ${OutputCallback(task, 10)}")
      val exceptionOrNull1 = task.exception
      if (exceptionOrNull1 != null) {
        exceptionOrNull1.printStackTrace()
      }
      // The flag is set before the refetch, so a failure reported while it is already set starts
      // no further fetch.
      if (!_this.isLaunching) {
        _this.isLaunching = true
        _this.fetchRemoteConfig()
      }
    }
  }

  private fun handleReviewTask(task: PendingTask<Void?>) {
    AppLogger.log(
      "Thank you for your review ${(owner as DownloadUrlTask).isSuccessful}"
    )
  }
}

package app.prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's one store of settings and flags in SharedPreferences: the values fetched from Remote
 * Config, the stored ad consent, the end of onboarding and the pro flag.
 */
class PrefsStore(context: Context) {
    val prefs: SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    /** True once a purchase has unlocked pro ("default_p", written by billing). */
    fun isProEnabled(): Boolean = prefs.getBoolean("default_p", false)

    /** The subscribed product's id, read back as "plan_name" (the paywall's current plan). */
    fun saveProductId(productId: String) = prefs.edit().putString("plan_name", productId).apply()

    fun isConsentCompleted(): Boolean = prefs.getBoolean("consent_completed", false)

    fun setConsentCompleted() = prefs.edit().putBoolean("consent_completed", true).apply()

    /** "isFirst" stays true until the onboarding's Start button is pressed. */
    fun isOnboardingDone(): Boolean = !prefs.getBoolean("isFirst", true)

    /** True once storage permission was recorded as granted (the Summary screen's file picking). */
    fun hasPermission(): Boolean = prefs.getBoolean("storage_permission", false)

    fun setOnboardingDone() = prefs.edit().putBoolean("isFirst", false).apply()
}

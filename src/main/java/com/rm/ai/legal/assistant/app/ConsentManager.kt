/*
 * Wraps the User Messaging Platform consent SDK behind one instance per process. gatherConsent
 * first requests a consent info update, then shows the consent form if one is required, and
 * reports the outcome through ConsentFormListener. Ad code reads consentInformation to decide
 * whether ads may be requested.
 */
package com.rm.ai.legal.assistant.app

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.prefs.PrefsStore
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class ConsentManager(context: Context) {
    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)


    /**
     * The listener is called once per outcome: with the form error or null after the form step, or
     * with the request error if the update fails.
     */
    fun gatherConsent(activity: FragmentActivity, listener: ConsentFormListener) {
        val debugSettings = ConsentDebugSettings.Builder(activity)
            .addTestDeviceHashedId("ABCDEF012345")
            .build()
        val params = ConsentRequestParameters.Builder()
            .setConsentDebugSettings(debugSettings)
            .build()

        consentInformation.requestConsentInfoUpdate(activity, params, {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                // Consent is stored as completed once the form (if any) is done without an error.
                if (formError == null) {
                    // Completion is recorded only on a null error, so a failed form leaves the
                    // stored flag unchanged.
                    PrefsStore(activity).setConsentCompleted()
                }
                listener.onConsentFormDismissed(formError)
            }
        }, { requestConsentError ->
            listener.onConsentFormDismissed(requestConsentError)
        })
    }

    /**
     * True only when the SDK reports REQUIRED, so unknown or not-required statuses both give
     * false.
     */
    fun isPrivacyOptionsRequired(): Boolean =
        consentInformation.privacyOptionsRequirementStatus ==
            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    fun interface ConsentFormListener {
        fun onConsentFormDismissed(error: FormError?)
    }

    companion object {
        @Volatile
        private var INSTANCE: ConsentManager? = null

        fun getInstance(context: Context): ConsentManager {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: ConsentManager(context).also { INSTANCE = it }
            }
        }
    }
}

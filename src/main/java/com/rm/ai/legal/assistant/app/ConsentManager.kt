package com.rm.ai.legal.assistant.app

import F5.s_2
import K2.j
import W2.v_2
import X3.N_2
import X3.T_2
import X3.b_2
import X3.z_2
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.internal.measurement.M1_2

/**
 * One shared instance per process, obtained through getInstance.
 */
class ConsentManager(context: Context) {
    val consentInformation: T_2 = (b_2.b(context).x as N_2).a_6() as T_2


    fun gatherConsent(activity: FragmentActivity, listener: ConsentFormListener) {
        val builder = M1_2(activity, 20)
        (builder.e as ArrayList<String>).add("ABCDEF012345")
        val paramsBuilder = builder.j()
        val holder = D5.d_2(15, false)
        holder.c = paramsBuilder
        val params = j(holder)

        val onSuccess = D5.e_2(10, activity, listener)
        val onFailure = A6.d_2(listener, 23)
        synchronized(consentInformation.c) {
            // Written under the lock on c; isPrivacyOptionsRequired reads it under the same lock.
            consentInformation.d = true
        }
        val consentClient = consentInformation.b
        val request = v_2(consentClient, activity, params, onSuccess, onFailure, 1, false)
        (consentClient.e as z_2).execute(request)
    }

    fun isPrivacyOptionsRequired(): Boolean {
        val infoRequested = synchronized(consentInformation.c) {
            consentInformation.d
        }
        // 1 = UNKNOWN, 2 = NOT_REQUIRED, 3 = REQUIRED
        val status = if (!infoRequested) {
            1
        } else {
            val name = consentInformation.a.b.getString("privacy_options_requirement_status", "UNKNOWN")
                ?: throw NullPointerException("Name is null")
            // A stored name other than these three throws instead of counting as UNKNOWN.
            when (name) {
                "UNKNOWN" -> 1
                "NOT_REQUIRED" -> 2
                "REQUIRED" -> 3
                else -> throw IllegalArgumentException(
                    "No enum constant com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus." + name
                )
            }
        }
        return status == 3
    }

    interface ConsentFormListener {
        fun onConsentFormDismissed(error: s_2?)
    }

    companion object {
        @Volatile
        private var INSTANCE: ConsentManager? = null

        fun getInstance(context: Context): ConsentManager {
            return INSTANCE ?: synchronized(this) {
                // The second check inside the lock ensures that threads racing past the first null
                // check create only one instance. Only the first caller's context is ever used.
                INSTANCE ?: ConsentManager(context).also { INSTANCE = it }
            }
        }
    }
}

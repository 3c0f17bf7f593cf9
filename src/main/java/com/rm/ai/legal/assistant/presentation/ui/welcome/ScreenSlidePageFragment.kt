/*
 * One onboarding page. It logs an analytics event named from a string resource plus the fragment's
 * tag, then inflates its layout. It checks for four child views in a fixed order before wiring the
 * start button. If any of them is absent, it throws, naming the first missing id.
 */
package com.rm.ai.legal.assistant.presentation.ui.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.rm.ai.legal.assistant.R
import app.compat.ClickHandler
import analytics.AnalyticsHelper

class ScreenSlidePageFragment : Fragment() {

    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        firebaseAnalytics = Firebase.analytics
        val bundle = AnalyticsHelper.createBundle("Intro", "event_onboarding_screen_open")
        val analyticsKey = getString(R.string.analytics_key)
        // The event name joins the resource key and the fragment tag with a colon; a null tag
        // turns into the text "null".
        firebaseAnalytics.logEvent("$analyticsKey:$tag", bundle)

        // Inflate the page and make sure every required child view is present.
        val rootView = inflater.inflate(R.layout.fragment_screen_slide_page, container, false)
        // missingId always holds the id being checked at that moment, so a failure reports the
        // first one absent. For example, if btn_start exists but iv_all_doc does not, the
        // exception names iv_all_doc.
        var missingId = R.id.btn_start
        val button = ViewBindings.findChildViewById<MaterialButton>(rootView, missingId)
        if (button != null) {
            missingId = R.id.iv_all_doc
            if (ViewBindings.findChildViewById<ImageView>(rootView, missingId) != null) {
                missingId = R.id.ll_create_container
                if (ViewBindings.findChildViewById<LinearLayout>(rootView, missingId) != null) {
                    missingId = R.id.ll_msg_container
                    if (ViewBindings.findChildViewById<LinearLayout>(rootView, missingId) != null) {
                        // The layout's root must be a LinearLayout; any other root type makes this
                        // cast throw ClassCastException.
                        val root = rootView as LinearLayout
                        button
                            .setOnClickListener(ClickHandler(this@ScreenSlidePageFragment, 4))
                        return root
                    }
                }
            }
        }
        // getResourceName returns the fully qualified package:type/entry name, which makes the
        // message point to the exact view id.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}

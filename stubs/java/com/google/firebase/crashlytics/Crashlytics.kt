// Stand-in for the Kotlin extension `Firebase.crashlytics` of Firebase Crashlytics.
package com.google.firebase.crashlytics

import com.google.firebase.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()

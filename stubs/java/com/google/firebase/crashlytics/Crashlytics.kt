// Stand-in for the Kotlin extension `Firebase.crashlytics` of Firebase Crashlytics.
@file:JvmName("FirebaseCrashlyticsKt")
package com.google.firebase.crashlytics

import com.google.firebase.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()

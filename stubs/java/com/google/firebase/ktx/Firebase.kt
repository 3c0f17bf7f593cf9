// Stand-in for Firebase's older Kotlin entry object `com.google.firebase.ktx.Firebase` (not served by
// the registry); the Realtime Database hangs off it as the extension property `database`.
package com.google.firebase.ktx

object Firebase

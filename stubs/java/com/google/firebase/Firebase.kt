// Stand-in for Firebase's Kotlin entry object `Firebase` (not served by the registry); the
// services hang off it as extension properties (analytics, crashlytics).
package com.google.firebase

object Firebase

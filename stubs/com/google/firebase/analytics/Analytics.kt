// Stand-in for Firebase Analytics' Kotlin accessor Firebase.analytics (not served).
package com.google.firebase.analytics

import com.google.firebase.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getDefault()

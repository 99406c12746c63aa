// Stand-in for Firebase Analytics: Firebase has no service here (its client would need a Firebase
// project and Google's servers). Only the members the app calls.
package com.google.firebase.analytics

import android.content.Context

class FirebaseAnalytics private constructor() {
    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}

package com.google.firebase.platforminfo

/**
 * Stand-in for Firebase's short-named library-version component: [a_2.c] reads a version from
 * the app's context.
 */
class e_2 {
    interface a_2 {
        fun c(context: android.content.Context): String
    }
}

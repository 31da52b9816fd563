package com.google.firebase.concurrent

/** Stand-in for Firebase's short-named delegating executor service (not served under this name). */
class i_2 {
    /** A scheduled task's future: [k] fails it with the task's exception, kept in [failure]. */
    class b_2 {
        @Volatile
        var failure: Throwable? = null

        fun k(error: Throwable) {
            failure = error
        }
    }
}

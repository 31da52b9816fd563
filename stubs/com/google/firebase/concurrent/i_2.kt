package com.google.firebase.concurrent

/** Stand-in for Firebase's short-named delegating executor service (not served under this name). */
class i_2 {
    /** A scheduled task's completer: [k] fails it with the task's exception, kept in [failure]. */
    open class b_2 {
        @Volatile
        var failure: Throwable? = null

        open fun k(error: Throwable) {
            failure = error
        }
    }

    /** A scheduled task's outcome: [j] completes it with a value, [k] with a failure; the first one counts. */
    class ScheduledTask {
        @Volatile
        var isDone = false
            private set
        var value: Any? = null
            private set
        var failure: Throwable? = null
            private set

        @Synchronized
        fun j(result: Any?): Boolean {
            if (isDone) return false
            value = result
            isDone = true
            return true
        }

        @Synchronized
        fun k(error: Throwable): Boolean {
            if (isDone) return false
            failure = error
            isDone = true
            return true
        }
    }
}

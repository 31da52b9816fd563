package com.appsflyer.internal

/** Stand-in for AppsFlyer's short-named deferred task (not served here): [c] runs its [work] once. */
class AFj1vSDK(private val work: Runnable) {
    var done = false
        private set

    companion object {
        @JvmStatic
        fun c(task: AFj1vSDK) {
            if (task.done) return
            task.done = true
            task.work.run()
        }
    }
}

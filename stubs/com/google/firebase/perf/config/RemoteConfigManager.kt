package com.google.firebase.perf.config

/** Stand-in for Performance's remote config manager (not served): [activated] is whether fetched values are active. */
class RemoteConfigManager {
    var activated = false

    companion object {
        @JvmStatic
        fun b(manager: RemoteConfigManager, activated: Boolean?) {
            manager.activated = activated == true
        }
    }
}

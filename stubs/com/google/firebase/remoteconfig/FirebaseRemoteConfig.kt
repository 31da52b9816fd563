package com.google.firebase.remoteconfig

/**
 * Stand-in for the remote config service, which can't be had here: nothing is ever fetched, so
 * every key reads as the service's default for a missing boolean, false.
 */
class FirebaseRemoteConfig private constructor() {
    fun getBoolean(key: String): Boolean = false

    /** Activates the fetched values: none are fetched here, so nothing is activated. */
    fun a(): Boolean = false

    companion object {
        private val remoteConfig by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = remoteConfig
    }
}

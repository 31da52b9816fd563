package com.google.firebase.inject

/** Stand-in for Firebase's deferred component (Firebase is not served here): only its handler, told of the provider once it is there. */
interface Deferred<T> {
    fun interface DeferredHandler<T> {
        fun handle(provider: Provider<T>?)
    }
}

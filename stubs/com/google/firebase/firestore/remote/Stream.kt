package com.google.firebase.firestore.remote

/** Stand-in for Firestore's server stream type (not served here): the [State]s a stream goes through. */
interface Stream {
    enum class State { Initial, Starting, Open, Healthy, Error, Backoff }
}

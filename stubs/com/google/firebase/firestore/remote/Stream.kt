package com.google.firebase.firestore.remote

/** Stand-in for Firestore's stream type (not served here): the states a stream goes through. */
interface Stream {
    enum class State { Initial, Starting, Open, Healthy, Error, Backoff }
}

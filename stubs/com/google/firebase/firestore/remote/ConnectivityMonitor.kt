package com.google.firebase.firestore.remote

/** Stand-in for Firestore's connectivity monitor (not served here): whether the network is reachable. */
interface ConnectivityMonitor {
    enum class NetworkStatus { REACHABLE, UNREACHABLE }
}

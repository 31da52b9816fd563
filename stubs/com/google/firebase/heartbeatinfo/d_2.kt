package com.google.firebase.heartbeatinfo

/** Stand-in for Firebase's short-named heartbeat consumer (Firebase is not served here). */
interface d_2

package com.google.firebase.remoteconfig.internal

/** Stand-in for remote config's fetch handler (the service can't be had here): [a_2] is a fetch's response. */
class ConfigFetchHandler {
    class a_2
}

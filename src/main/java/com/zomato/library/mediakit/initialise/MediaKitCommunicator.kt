package com.zomato.library.mediakit.initialise

/** What the media kit asks of the app: the tag its network calls go out under. */
interface MediaKitCommunicator {
    fun getNetworkTag(): String
}

package com.application.zomato.app

import com.zomato.library.mediakit.initialise.MediaKitCommunicator

/** The app's setup of the media kit: its calls go out under the app's own network tag. */
class MediaKitSetup : MediaKitCommunicator {
    override fun getNetworkTag(): String = "Zomato"
}

package com.zomato.library.mediakit.initialise

import com.application.zomato.app.MediaKitSetup

/** The media kit's entry: [communicator] is the app's setup of the kit. */
object MediaKit {
    var communicator: Any = MediaKitSetup()
}

package com.application.zomato.app

/** The app's setup of the media kit, which the kit's entry holds as its communicator. */
class MediaKitSetup

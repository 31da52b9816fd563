package com.application.zomato.app.utils

/**
 * The app's side of the AR kit.
 */
class ARKitCommunicatorImpl

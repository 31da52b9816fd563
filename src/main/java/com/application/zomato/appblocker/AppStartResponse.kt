package com.application.zomato.appblocker

import java.io.Serializable

/**
 * The backend's answer when the app starts.
 */
class AppStartResponse : Serializable

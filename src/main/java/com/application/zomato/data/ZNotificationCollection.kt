package com.application.zomato.data

import java.io.Serializable

/**
 * The user's notifications.
 */
class ZNotificationCollection : Serializable

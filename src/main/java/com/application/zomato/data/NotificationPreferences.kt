package com.application.zomato.data

import java.io.Serializable

/**
 * The user's notification settings.
 */
class NotificationPreferences : Serializable

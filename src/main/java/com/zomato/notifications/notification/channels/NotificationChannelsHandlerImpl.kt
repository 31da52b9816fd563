package com.zomato.notifications.notification.channels

import android.content.Context
import com.application.zomato.app.AppNotificationsConfig
import com.application.zomato.app.ZomatoNotificationChannelProvider

/**
 * Creates the notification channels that [channelProvider] names.
 */
class NotificationChannelsHandlerImpl(
    val context: Context,
    val channelProvider: ZomatoNotificationChannelProvider,
    val config: AppNotificationsConfig
)

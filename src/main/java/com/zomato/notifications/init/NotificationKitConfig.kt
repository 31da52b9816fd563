package com.zomato.notifications.init

import com.application.zomato.app.AppNotificationsConfig
import com.application.zomato.app.notifications.NotificationKitTrackerImpl
import com.zomato.notifications.notification.channels.NotificationChannelsHandlerImpl
import com.zomato.notifications.workers.fcmtokensync.AddDeviceNetworkCall

/**
 * What the notifications kit is set up with.
 */
class NotificationKitConfig(
    val appName: String,
    val config: AppNotificationsConfig,
    val channelsHandler: NotificationChannelsHandlerImpl,
    val tracker: NotificationKitTrackerImpl,
    val turnOffTrampoline: Boolean,
    val addDeviceNetworkCall: AddDeviceNetworkCall
)

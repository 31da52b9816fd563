package com.application.zomato.notifications

import android.content.Context
import com.zomato.notifications.init.NotificationKitConfig

/**
 * Sets up the notifications kit with the app's [config].
 */
class NotificationsInitializer(val context: Context, val config: NotificationKitConfig)

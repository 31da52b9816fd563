package com.application.zomato.app

import android.content.Context

/**
 * The app's settings for the notifications kit.
 */
class AppNotificationsConfig(val context: Context)

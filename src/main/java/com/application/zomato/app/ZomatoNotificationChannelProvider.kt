package com.application.zomato.app

/**
 * Names the notification channels the app posts to.
 */
class ZomatoNotificationChannelProvider

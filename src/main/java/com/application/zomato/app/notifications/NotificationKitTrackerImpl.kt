package com.application.zomato.app.notifications

/**
 * The app's tracker for notification kit events.
 */
class NotificationKitTrackerImpl

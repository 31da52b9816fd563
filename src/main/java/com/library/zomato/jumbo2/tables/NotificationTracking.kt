package com.library.zomato.jumbo2.tables

/** Tracking of the notification permission: where its events come from. */
class NotificationTracking {
    enum class NotificationEventSourceType { NOTIFICATION_PERMISSION_FULL_SCREEN }
}

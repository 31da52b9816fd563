package com.library.zomato.jumbo2.tables

/** A row of the notification events table: the event [eventName], the user's answer [allowed] and where it was asked ([source]). */
data class NotificationTracking(val eventName: String?, val allowed: Boolean?, val source: NotificationEventSourceType?) {
    enum class NotificationEventSourceType { NOTIFICATION_PERMISSION_FULL_SCREEN }
}

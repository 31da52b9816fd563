package com.zomato.notifications.services.track

/**
 * What the user did with a notification, as the backend names it.
 */
enum class TrackAction(val action: String) {
    ACTION_DELIVERED("delivered"),
    ACTION_CLICKED("clicked"),
    ACTION_DISMISSED("dismissed")
}

package com.zomato.ui.lib.data.action

/**
 * What a page's blocker does: runs its click action, or only shows; or, on the order tracking page,
 * shows an alert, runs a click action, shows a tooltip, asks for notification permission or for an
 * app rating.
 */
enum class BlockerType {
    ACTION,
    INFO,
    ALERT,
    CLICK_ACTION,
    TOOLTIP,
    NOTIFICATION_PERMISSION,
    APP_RATING
}

package com.zomato.android.zcommons.clickAction

/**
 * Which resolver a click action goes through.
 */
enum class FLOW_TYPE {
    FLOW_TYPE_ACTION_ITEM_RESOLVER
}

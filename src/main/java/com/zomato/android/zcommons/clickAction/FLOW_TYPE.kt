package com.zomato.android.zcommons.clickAction

/**
 * Which flow resolves a click action.
 */
enum class FLOW_TYPE : ClickActionFlow {
    FLOW_TYPE_ACTION_ITEM_RESOLVER,
    FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER
}

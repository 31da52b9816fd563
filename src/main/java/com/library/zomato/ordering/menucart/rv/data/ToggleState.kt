package com.library.zomato.ordering.menucart.rv.data

/** Whether a menu item's favourite toggle is marked. */
enum class ToggleState {
    STATE_MARKED,
    STATE_UNMARKED
}

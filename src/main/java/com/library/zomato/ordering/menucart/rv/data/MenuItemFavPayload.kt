package com.library.zomato.ordering.menucart.rv.data

/**
 * A menu item's favourite toggle to show: its [state], and whether it is put back after a failed
 * request ([reverted]).
 */
data class MenuItemFavPayload(val state: ToggleState, val itemId: String, val reverted: Boolean)

package com.library.zomato.ordering.action

/**
 * A sheet of actions the cart opens: its title.
 */
data class OpenCartActionBottomSheetData(val title: String?)

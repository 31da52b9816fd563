package com.library.zomato.ordering.menucart.helpers

import com.library.zomato.ordering.data.ZMenuItem

/** Helpers over the menu's list items. */
class MenuCartHelper {
    companion object {
        /** The dish a row of the menu list shows, or null for other rows. */
        fun getMenuItemData(data: Any?): ZMenuItem? = data as? ZMenuItem
    }
}

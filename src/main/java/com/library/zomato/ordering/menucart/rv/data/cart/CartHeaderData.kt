package com.library.zomato.ordering.menucart.rv.data.cart

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The full-page cart's header: the delivery location it names, the header's state, what a tap on it does and its bottom button.
 */
data class CartHeaderData(val title: String?, val state: Int?, val clickAction: ActionItemData? = null, val bottomButton: ButtonData = ButtonData()) : UniversalRvData {
    /** Whether the separator under the header is hidden. */
    var isSeparatorHidden = false
        private set

    fun setHideSeparator(hide: Boolean) {
        isSeparatorHidden = hide
    }
}

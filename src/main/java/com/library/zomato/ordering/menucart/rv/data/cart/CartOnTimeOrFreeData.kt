package com.library.zomato.ordering.menucart.rv.data.cart

import com.zomato.android.zcommons.popups.CustomAlertPopupData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The cart's on-time-or-free row: the item it offers, its [amount], whether it is taken, and the
 * popup shown before it is applied.
 */
data class CartOnTimeOrFreeData(
    val itemName: String? = null,
    val selected: Boolean = false,
    val amount: Double = 0.0,
    val applyPopupObject: CustomAlertPopupData? = null,
    val snippetType: String? = null,
    val subtitleData: SubtitleData? = null
) : UniversalRvData {
    /** The row's subtitle, and the button at its end. */
    data class SubtitleData(val suffixButton: ButtonData? = null)
}

package com.library.zomato.ordering.menucart.rv.data.cart

import com.library.zomato.ordering.data.PopupObject
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The cart's row for using credits: whether they are [selected], its [title], and a popup that,
 * when present, stands in for the toggle.
 */
data class CartCreditsData(
    val selected: Boolean = false,
    val title: TextData? = null,
    val popupObject: PopupObject? = null
) : UniversalRvData

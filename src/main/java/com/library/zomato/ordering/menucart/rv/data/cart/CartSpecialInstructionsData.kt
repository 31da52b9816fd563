package com.library.zomato.ordering.menucart.rv.data.cart

import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * The cart's special-instructions row: the instruction given ([specialIntruction]), the row's look
 * before one is given ([defaultStateData]) and after ([addedStateData]).
 */
data class CartSpecialInstructionsData(
    val specialIntruction: String? = null,
    val title: String? = null,
    val defaultStateData: SpecialInstructionsStateData? = null,
    val addedStateData: SpecialInstructionsStateData? = null,
    val layoutConfigData: LayoutConfigData? = null
) : Serializable, UniversalRvData

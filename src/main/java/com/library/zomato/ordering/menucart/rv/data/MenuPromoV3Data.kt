package com.library.zomato.ordering.menucart.rv.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.ClickActionSource
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A three-line text promo (title, subtitle, second subtitle); a tap runs its [clickAction]. */
data class MenuPromoV3Data(
    val title: TextData? = null,
    val subtitle: TextData? = null,
    val subtitle2: TextData? = null,
    override val clickAction: ActionItemData? = null
) : UniversalRvData, ClickActionSource

package com.zomato.ui.lib.organisms.snippets.couponsnippet.type1

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** A coupon: its title and what a tap on it does. */
data class CouponSnippetType1Data(
    @SerializedName("title") val title: String? = null,
    @SerializedName("click_action") val clickAction: ActionItemData? = null
) : UniversalRvData, Serializable

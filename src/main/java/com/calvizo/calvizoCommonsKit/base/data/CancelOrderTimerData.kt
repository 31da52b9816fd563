package com.calvizo.calvizoCommonsKit.base.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** The cancel-order countdown: its title and what tapping it does (cancel the order). */
data class CancelOrderTimerData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("click_action") val clickAction: ActionItemData? = null
) : Serializable

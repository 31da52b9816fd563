package com.zomato.dining.zomatoPayV3.statusPage.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** The status page's header: the action its close button takes, when the page gives one. */
data class ZPayDiningStatusHeaderData(
    @SerializedName("click_action") val actionItemData: ActionItemData? = null
) : Serializable

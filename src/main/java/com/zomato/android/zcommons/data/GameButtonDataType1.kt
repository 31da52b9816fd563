package com.zomato.android.zcommons.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** A game's button: its text and what a tap does. */
data class GameButtonDataType1(
    @SerializedName("text") val text: String? = null,
    @SerializedName("click_action") val clickAction: ActionItemData? = null
) : Serializable

package com.library.zomato.ordering.leaderboard.repo

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** The leaderboard's bottom header; its third container holds a checkbox whose tap runs its action. */
data class LBBottomHeaderData(@SerializedName("container3") val container3: Container3? = null) : Serializable {
    data class Container3(@SerializedName("checkbox_data") val checkBoxdata: CheckBoxData? = null) : Serializable

    data class CheckBoxData(
        @SerializedName("title") val title: String? = null,
        @SerializedName("click_action") val clickActionData: ActionItemData? = null
    ) : Serializable
}

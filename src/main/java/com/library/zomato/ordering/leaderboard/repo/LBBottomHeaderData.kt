package com.library.zomato.ordering.leaderboard.repo

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tag.TagData
import java.io.Serializable

/**
 * The leaderboard's bottom header, the user's own row: its second container carries the user's tag,
 * its third a checkbox whose tap runs its action.
 */
data class LBBottomHeaderData(val container2: Container? = null, val container3: Container3? = null) : Serializable {
    /** A container of the row; [topLeftTag] is the tag at its top left. */
    data class Container(val topLeftTag: TagData? = null) : Serializable

    data class Container3(@SerializedName("checkbox_data") val checkBoxdata: CheckBoxData? = null) : Serializable

    data class CheckBoxData(
        @SerializedName("title") val title: String? = null,
        @SerializedName("click_action") val clickActionData: ActionItemData? = null
    ) : Serializable
}

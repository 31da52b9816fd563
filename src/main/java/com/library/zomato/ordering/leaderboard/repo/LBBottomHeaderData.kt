package com.library.zomato.ordering.leaderboard.repo

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tag.TagData
import java.io.Serializable

/**
 * The leaderboard's bottom header, the user's own row: its second container carries the user's tag,
 * its third a checkbox whose tap runs its action.
 */
data class LBBottomHeaderData(
    @SerializedName("container3") val container3: Container3? = null,
    @SerializedName("container2") val container2: Container2? = null
) : Serializable {
    data class Container3(@SerializedName("checkbox_data") val checkBoxdata: CheckBoxData? = null) : Serializable

    data class CheckBoxData(
        @SerializedName("title") val title: String? = null,
        @SerializedName("click_action") val clickActionData: ActionItemData? = null
    ) : Serializable

    /** A container whose [topLeftTag] is the tag at its top left. */
    data class Container2(@SerializedName("top_left_tag") val topLeftTag: TagData? = null) : Serializable
}

package com.application.zomato.tabbed.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** One row of the home's side bar: its icon, title and the action a tap on it runs. */
class SideBarItem(
    @SerializedName("icon") @get:JvmName("iconData") val iconData: SideBarIconData? = null,
    @SerializedName("title") val title: TextData? = null,
    @SerializedName("click_action") val clickAction: ActionItemData? = null
) : Serializable {
    fun getIconData(): SideBarIconData? = iconData
}

package com.application.zomato.tabbed.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** One row of the home's side bar: its icon and title. */
class SideBarItem(
    @SerializedName("icon") private val iconData: SideBarIconData? = null,
    @SerializedName("title") val title: TextData? = null
) : Serializable {
    fun getIconData(): SideBarIconData? = iconData
}

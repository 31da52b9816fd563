package com.application.zomato.tabbed.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One row of the home's side bar: its icon. */
class SideBarItem(@SerializedName("icon") private val iconData: SideBarIconData? = null) : Serializable {
    fun getIconData(): SideBarIconData? = iconData
}

package com.application.zomato.tabbed.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The home's side bar: its rows. */
class SideBarData(@SerializedName("items") @get:JvmName("items") val items: List<SideBarItem>? = null) : Serializable {
    fun getItems(): List<SideBarItem>? = items
}

package com.application.zomato.tabbed.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A tabbed page as the backend sends it: its header and its side bar. */
class TabbedPageData(
    @SerializedName("header") private val headerData: TabbedHeaderData? = null,
    @SerializedName("side_bar") @get:JvmName("sideBarData") val sideBarData: SideBarData? = null
) : Serializable {
    fun getHeaderData(): TabbedHeaderData? = headerData
    fun getSideBarData(): SideBarData? = sideBarData
}

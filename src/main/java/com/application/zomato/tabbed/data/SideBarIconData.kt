package com.application.zomato.tabbed.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/** The icon of a side bar row: its icon-font code and colour. */
class SideBarIconData(
    @SerializedName("code") private val code: String? = null,
    @SerializedName("color") @get:JvmName("color") val color: ColorData? = null
) : Serializable {
    fun getCode(): String? = code
    fun getColor(): ColorData? = color
}

package com.application.zomato.tabbed.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The icon of a side bar row: its icon-font code. */
class SideBarIconData(@SerializedName("code") private val code: String? = null) : Serializable {
    fun getCode(): String? = code
}

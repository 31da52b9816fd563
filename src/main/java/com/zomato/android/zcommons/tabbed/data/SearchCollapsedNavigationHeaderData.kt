package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The bar a tabs header collapses into: its title, colour and corner radius in dp.
 */
data class SearchCollapsedNavigationHeaderData(
    @SerializedName("title") val titleData: TextData? = null,
    @SerializedName("bg_color") val bgColor: ColorData? = null,
    @SerializedName("corner_radius") val cornerRadius: Int? = null
) : Serializable

package com.application.zomato.zomatoMoney

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.utils.CurrentStatusBar
import java.io.Serializable

/** The money page's header: the page title, its banner, the status bar it wants and the toolbar's right button. */
data class ZomatoMoneyHeaderData(
    @SerializedName("title") val title: TextData? = null,
    @SerializedName("banner_title") val bannerTitle: TextData? = null,
    @SerializedName("banner_subtitle") val bannerSubtitle: TextData? = null,
    @SerializedName("status_bar") val statusBar: CurrentStatusBar? = null,
    @SerializedName("right_button") val rightButton: ZomatoMoneyLandingPageData.RightButtonData? = null
) : Serializable

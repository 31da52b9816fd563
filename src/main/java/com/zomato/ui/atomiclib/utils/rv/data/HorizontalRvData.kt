package com.zomato.ui.atomiclib.utils.rv.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.SnippetBorderGradientConfigData

/** A horizontally scrolling row of [items] on [bgColor], its corners rounded by [cornerRadius] px. */
data class HorizontalRvData(
    val items: List<Any>? = null,
    val bgColor: ColorData? = null,
    val borderGradientConfigData: SnippetBorderGradientConfigData? = null,
    val cornerRadius: Float? = null
) : UniversalRvData, ListData {
    override val horizontalListItems: List<Any>? get() = items
}

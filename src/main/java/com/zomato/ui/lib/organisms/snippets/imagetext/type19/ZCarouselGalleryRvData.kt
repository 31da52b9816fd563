package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.PagingConfigData
import java.io.Serializable

/** A gallery carousel as a list shows it; [index] is its position in that list. */
data class ZCarouselGalleryRvData(
    val itemList: List<ZCarouselGalleryRvDataItem>,
    val isLooping: Boolean,
    val scrollSpeed: Int,
    val indicatorPosition: IndicatorPosition,
    val retainedPositionId: String?,
    val bgColor: ColorData?,
    val pagingConfig: PagingConfigData?,
    val index: Int,
    val bottomRightTag: TextData?,
    val bottomSpacing: Int,
    val autoScrollDuration: Long?,
    val initialAutoScrollDelay: Long?,
    val canLoop: Boolean
) : Serializable

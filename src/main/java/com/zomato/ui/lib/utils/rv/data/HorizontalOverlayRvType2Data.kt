package com.zomato.ui.lib.utils.rv.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutModel

/** A horizontal list over a type-2 background (a gradient behind the list). */
class HorizontalOverlayRvType2Data(
    listName: String? = null,
    horizontalListItems: ArrayList<UniversalRvData>? = null,
    frameBackgroundColor: ColorData? = null,
    layoutModel: BGLayoutModel? = null,
    fallbackLayoutModel: BGLayoutModel? = null,
    frameBackgroundColorGradient: GradientColorData? = null,
    visibleCards: Float? = null,
    sectionCount: Int? = null,
    shouldRemoveOffset: Boolean? = null,
    headerTitle: TextData? = null,
    headerSubtitle: TextData? = null,
    bgImage: ImageData? = null,
    viewAllStartMargin: Float? = null,
    viewAllEndMargin: Float? = null,
    headerBorder: Border? = null,
    showAsSingleSnippet: Boolean? = null
) : HorizontalOverlayRvData(
    listName,
    horizontalListItems,
    frameBackgroundColor,
    layoutModel,
    fallbackLayoutModel,
    frameBackgroundColorGradient,
    visibleCards,
    sectionCount,
    shouldRemoveOffset,
    headerTitle,
    headerSubtitle,
    bgImage,
    viewAllStartMargin,
    viewAllEndMargin,
    headerBorder,
    showAsSingleSnippet
)

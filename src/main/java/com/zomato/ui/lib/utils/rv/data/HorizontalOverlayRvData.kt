package com.zomato.ui.lib.utils.rv.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutModel

/**
 * A horizontal list drawn over a background layout ([layoutModel], else [fallbackLayoutModel]):
 * its items, frame colours, header, background image and view-all margins. [scrollData] says
 * whether the list is to go back to its start.
 */
open class HorizontalOverlayRvData(
    val listName: String? = null,
    val horizontalListItems: ArrayList<UniversalRvData>? = null,
    val frameBackgroundColor: ColorData? = null,
    val layoutModel: BGLayoutModel? = null,
    val fallbackLayoutModel: BGLayoutModel? = null,
    val frameBackgroundColorGradient: GradientColorData? = null,
    val visibleCards: Float? = null,
    val sectionCount: Int? = null,
    val shouldRemoveOffset: Boolean? = null,
    val headerTitle: TextData? = null,
    val headerSubtitle: TextData? = null,
    val bgImage: ImageData? = null,
    val viewAllStartMargin: Float? = null,
    val viewAllEndMargin: Float? = null,
    val headerBorder: Border? = null,
    val showAsSingleSnippet: Boolean? = null
) : UniversalRvData {
    val scrollData = ScrollData()

    class ScrollData {
        var shouldResetScroll = false
    }
}

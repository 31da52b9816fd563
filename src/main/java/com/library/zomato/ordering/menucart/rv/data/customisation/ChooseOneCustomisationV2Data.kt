package com.library.zomato.ordering.menucart.rv.data.customisation

import com.library.zomato.ordering.data.ModifierItemConfigData
import com.library.zomato.ordering.data.ZMenuGroup
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A customisation group of which one option is picked: the group, how its options are shown and
 * priced, and ([index]) the position of the option picked, -1 before one is.
 */
data class ChooseOneCustomisationV2Data(
    val zMenuGroup: ZMenuGroup,
    val groupItemConfig: HashMap<String, ModifierItemConfigData>? = null,
    val currency: String? = null,
    val isCurrencySuffix: Boolean = false,
    val enableDeltaPriceCustomisation: Boolean = false,
    val isGroupMenuItemTypeV3: Boolean? = null,
    val placeHolderImageDataV3: ImageData? = null,
    val outOfStockConfig: OutOfStockConfig? = null,
    val allowImageZoom: Boolean? = null,
    val isEnabled: Boolean? = true,
    val reverseLayout: Boolean = false
) : UniversalRvData {
    var index: Int = -1

    /** How sold-out options are shown. */
    class OutOfStockConfig(
        val shouldGreyscaleImage: Boolean? = null,
        val imageData: ImageData? = null,
        val itemSubtitle: TextData? = null,
        val inActiveColor: ColorData? = null
    )
}

package com.library.zomato.ordering.menucart.rv.data.customisation

import com.library.zomato.ordering.data.ModifierItemConfigData
import com.library.zomato.ordering.data.ZMenuGroup
import com.library.zomato.ordering.data.ZMenuItem
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A customisation option's row with a quantity stepper. */
data class StepperCustomisationStripData(
    val hostData: ZMenuItem,
    val menuGroup: ZMenuGroup,
    val currencyCode: String,
    val isCurrencySuffix: Boolean,
    val config: HashMap<String, ModifierItemConfigData>?,
    val placeholderImage: ImageData?,
    val layoutConfigData: LayoutConfigData,
    val fontSizeForNameInDp: Int,
    val editable: Boolean,
    val soldOut: Boolean
) : UniversalRvData

package com.zomato.ui.atomiclib.data.tooltip

import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * A type-3 tooltip: its second bottom image, which runs the image's click action.
 */
data class TooltipDataType3(val bottomImage2Data: ImageData? = null)

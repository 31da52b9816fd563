package com.zomato.ui.atomiclib.data.tooltip

import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * A type-3 tooltip: its first and second bottom images, each of which runs its own click action.
 */
data class TooltipDataType3(val bottomImage2Data: ImageData? = null, val bottomImage1Data: ImageData? = null)

package com.zomato.ui.atomiclib.data.interfaces

/** The viewport an image is cropped to, and whether its crop parameters are dropped. */
interface ImageDimensionInterface {
    fun getViewportWidth(): Int
    fun getViewportHeight(): Int
    fun dropCropParams(): Boolean
}

package com.zomato.ui.atomiclib.data.image

/** How an image fills its view, as the backend names it. */
enum class ScaleType {
    FIT_XY,
    CENTER_INSIDE,
    CENTER_CROP
}

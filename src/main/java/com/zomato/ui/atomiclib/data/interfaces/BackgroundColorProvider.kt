package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.ColorData

/** An item drawn on a background colour. */
interface BackgroundColorProvider {
    val bgColor: ColorData?
}

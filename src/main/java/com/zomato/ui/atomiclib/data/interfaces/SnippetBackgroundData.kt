package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.ColorData

/**
 * A snippet's background: its colour and the radius of its top and bottom corners.
 */
interface SnippetBackgroundData {
    var topRadius: Float?
    var bottomRadius: Float?
    var bgColor: ColorData?
}

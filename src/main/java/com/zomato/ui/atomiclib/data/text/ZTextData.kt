package com.zomato.ui.atomiclib.data.text

import androidx.annotation.ColorRes

/**
 * Text data ready for a view: the text, the UI kit's text [type] and the colour to draw it in.
 */
class ZTextData private constructor(val type: Int, val text: String?, @ColorRes val textColorRes: Int?) {
    companion object {
        @JvmStatic
        fun create(type: Int, textData: TextData?, @ColorRes textColorRes: Int? = null): ZTextData =
            ZTextData(type, textData?.text, textColorRes)
    }
}

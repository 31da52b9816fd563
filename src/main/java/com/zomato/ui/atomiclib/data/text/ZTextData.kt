package com.zomato.ui.atomiclib.data.text

import com.zomato.ui.atomiclib.utils.getTextType
import java.io.Serializable

/**
 * A text ready for a view: the words, the text type a ZTextView shows them in and a colour.
 */
class ZTextData(val type: Int, val text: String?, val colorRes: Int?) : Serializable {
    companion object {
        /** [textData] (or [text], when given) in its own font's type when it names one, else in [type]. */
        @JvmStatic
        fun create(type: Int, textData: TextData? = null, textColorRes: Int? = null, text: String? = null): ZTextData {
            val ownType = textData?.font?.let { getTextType(it) }
            return ZTextData(ownType ?: type, text ?: textData?.text, textColorRes)
        }

        /** [textData] as [create] makes it, in [defaultColorRes]; [text] where [textData] has no text. */
        @JvmStatic
        fun createWithText(type: Int, textData: TextData?, text: String?, defaultColorRes: Int): ZTextData {
            val data = create(type, textData, textColorRes = defaultColorRes)
            return if (data.text.isNullOrEmpty()) ZTextData(data.type, text, data.colorRes) else data
        }

        /** [textData] as [create] makes it, in the colour [defaultColor]. */
        @JvmStatic
        fun create(type: Int, textData: TextData?, defaultColor: Int): ZTextData =
            create(type, textData, textColorRes = defaultColor)

        /**
         * [textData] in [textColorRes], else in [defaultColorRes]; the icons and affixes between are
         * not drawn by this kit, and the theme colour [defaultColorAttr] is not resolved without a view.
         */
        @JvmStatic
        fun create(
            type: Int, textData: TextData?, textColorRes: Int?, prefixIcon: Any?, suffixIcon: Any?,
            prefixText: Any?, suffixText: Any?, defaultColorAttr: Int, defaultColorRes: Int
        ): ZTextData = create(type, textData, textColorRes = textColorRes ?: defaultColorRes)
    }
}

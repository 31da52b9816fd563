package com.zomato.ui.atomiclib.data.text

import com.zomato.ui.atomiclib.utils.getTextType
import java.io.Serializable

/**
 * A text ready for a view: the words, the text type a ZTextView shows them in and a colour.
 */
class ZTextData(val type: Int, val text: String?, val colorRes: Int?) : Serializable {
    companion object ZTextDataBuilder {
        /** The builder itself, as Java callers name it. */
        @JvmField
        val Companion: ZTextDataBuilder = this

        /** [textData] (or [text], when given) in its own font's type when it names one, else in [type]. */
        @JvmStatic
        fun create(type: Int, textData: TextData? = null, textColorRes: Int? = null, text: String? = null): ZTextData {
            val ownType = textData?.font?.let { getTextType(it) }
            return ZTextData(ownType ?: type, text ?: textData?.text, textColorRes)
        }

        /** [textData] in its own font's type, else [type], coloured [colorRes]. */
        @JvmStatic
        fun create(type: Int, textData: TextData?, colorRes: Int?): ZTextData = create(type, textData, textColorRes = colorRes)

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

        /** [create$default] as Kotlin callers ask it, through this builder. */
        @JvmStatic
        fun create(
            type: Int, textData: TextData?, textColorRes: Int?, prefixIcon: Any?, suffixIcon: Any?,
            prefixText: Any?, suffixText: Any?, defaultColorAttr: Int, defaultColorRes: Int,
            p9: Any?, p10: Int, p11: Int, p12: Any?, p13: Any?, p14: Int, p15: Int, p16: Int, p17: Int, p18: Int,
            p19: Any?, p20: Any?, p21: Any?, p22: Any?, p23: Any?, mask: Int
        ): ZTextData = `create$default`(
            this, type, textData, textColorRes, prefixIcon, suffixIcon, prefixText, suffixText, defaultColorAttr,
            defaultColorRes, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, mask
        )

        /**
         * [create] with its first nine arguments, as Java callers ask with [mask] marking each argument
         * left at its default (bit n for argument n); the looks after them are not drawn by this kit.
         */
        fun `create$default`(
            builder: ZTextDataBuilder, type: Int, textData: TextData?, textColorRes: Int?, prefixIcon: Any?,
            suffixIcon: Any?, prefixText: Any?, suffixText: Any?, defaultColorAttr: Int, defaultColorRes: Int,
            p9: Any?, p10: Int, p11: Int, p12: Any?, p13: Any?, p14: Int, p15: Int, p16: Int, p17: Int, p18: Int,
            p19: Any?, p20: Any?, p21: Any?, p22: Any?, p23: Any?, mask: Int
        ): ZTextData {
            fun given(n: Int) = mask and (1 shl n) == 0
            val colorRes = textColorRes.takeIf { given(2) } ?: defaultColorRes.takeIf { given(8) && it != 0 }
            return builder.create(type, textData.takeIf { given(1) }, textColorRes = colorRes)
        }
    }
}

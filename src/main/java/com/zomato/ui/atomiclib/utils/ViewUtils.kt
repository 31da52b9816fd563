package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZTextInputField

object ViewUtils {
    /** Puts [data]'s text in [field], with the cursor at [cursorOffset] from its end. */
    @JvmStatic
    fun setInputText(field: ZTextInputField, data: ZTextData, cursorOffset: Int) {
        val text = data.text.orEmpty()
        field.editText.setText(text)
        field.editText.setSelection((text.length - cursorOffset).coerceIn(0, text.length))
    }

    /** Sets the margins of [view] to the given dimension resources; null leaves a side as it is. */
    @JvmStatic
    fun updateMarginDimens(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
        view ?: return
        val res = view.resources
        ViewUtils2.setMargins(
            view,
            start?.let { res.getDimensionPixelSize(it) },
            top?.let { res.getDimensionPixelSize(it) },
            end?.let { res.getDimensionPixelSize(it) },
            bottom?.let { res.getDimensionPixelSize(it) }
        )
    }

    /** Paints [view] with [gradient] from top to bottom; no resolvable colour clears the background. */
    @JvmStatic
    fun setGradientBackground(view: View, gradient: GradientColorData?) {
        val colors = gradient?.colors.orEmpty().mapNotNull { ViewUtils2.resolveColor(view.context, it) }
        view.background = when {
            colors.isEmpty() -> null
            colors.size == 1 -> GradientDrawable().apply { setColor(colors[0]) }
            else -> GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors.toIntArray())
        }
    }

    /** Sets the margins of [view] to the given dimension resources; null leaves a side as it is. */
    @JvmStatic
    fun setDimenMargins(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) =
        updateMarginDimens(view, start, top, end, bottom)

    /** Clips [view] to rounded corners of [radius] px. */
    @JvmStatic
    fun applyCornerRadius(view: View, radius: Float) = ViewUtils2.setCornerRadius(view, radius)

    /** [text] with its HTML markup (bold, colours...) applied. */
    @JvmStatic
    fun formatText(context: Context, text: String): CharSequence? =
        HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

    @JvmStatic
    fun getColorFromData(context: Context?, colorData: ColorData?): Int? = ViewUtils2.getColorFromData(context, colorData)

    @JvmStatic
    fun dpToPx(dp: Float): Float = ViewUtils2.dpToPx(dp)

    /** Clips [view] to rounded corners of [radius] px, raised by [elevation] px. */
    @JvmStatic
    fun setCornerRadius(radius: Float, elevation: Int, view: View?) {
        view ?: return
        ViewUtils2.setCornerRadius(view, radius)
        view.elevation = elevation.toFloat()
    }

    /** The display's width in pixels. */
    @JvmStatic
    fun getDisplayWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** Scrolls [recyclerView] at once to the item at [position]. */
    @JvmStatic
    fun scrollToPosition(position: Int, recyclerView: RecyclerView) = recyclerView.scrollToPosition(position)

    /** Shows [imageData] in [view]. */
    @JvmStatic
    fun setImageData(view: android.widget.ImageView?, imageData: com.zomato.ui.atomiclib.data.image.ImageData?, placeholderColor: Int? = null) =
        ViewUtils2.setImageData(view, imageData, placeholderColor)

    @JvmStatic
    fun setTextData(view: com.zomato.ui.atomiclib.atom.ZTextView?, data: com.zomato.ui.atomiclib.data.text.ZTextData?) =
        ViewUtils2.setTextData(view, data)

    /** [listener] takes [button]'s taps while it has [buttonData]; without, taps do nothing. */
    @JvmStatic
    fun setButtonClick(button: View, buttonData: com.zomato.ui.atomiclib.data.button.ButtonData?, listener: View.OnClickListener) =
        button.setOnClickListener(if (buttonData == null) null else listener)

    @JvmStatic
    fun getDimensionPixelOffset(dimenRes: Int, context: Context): Int = context.resources.getDimensionPixelOffset(dimenRes)

    /**
     * Shows [text] in [textColor] at [textSize] px, between the icon-font glyphs [prefixIcon] and
     * [suffixIcon] (spaced from it when [addSpace]); the glyphs take [iconColor] when given and the
     * first of [iconSizes] px.
     */
    @JvmStatic
    fun setTextWithIcons(
        textView: android.widget.TextView, text: String?, textColor: Int, suffixIcon: String?, prefixIcon: String?,
        textSize: Float, addSpace: Boolean, iconColor: Int?, iconSizes: FloatArray
    ) {
        val gap = if (addSpace) " " else ""
        val builder = android.text.SpannableStringBuilder()
        fun appendIcon(icon: String) {
            val start = builder.length
            builder.append(icon)
            iconSizes.firstOrNull()?.let { builder.setSpan(android.text.style.AbsoluteSizeSpan(it.toInt()), start, builder.length, 0) }
            iconColor?.let { builder.setSpan(android.text.style.ForegroundColorSpan(it), start, builder.length, 0) }
        }
        prefixIcon?.let { appendIcon(it); builder.append(gap) }
        builder.append(text.orEmpty())
        suffixIcon?.let { builder.append(gap); appendIcon(it) }
        textView.setTextColor(textColor)
        textView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, textSize)
        textView.text = builder
    }
}

package com.zomato.ui.lib.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.lib.organisms.snippets.inputtext.ZInputType3VH

object ImageScaleMapper {
    /** Gives [view] a height of [height] px; no view, no change. */
    @JvmStatic
    fun updateHeight(view: View?, height: Int) {
        val params = view?.layoutParams ?: return
        params.height = height
        view.layoutParams = params
    }

    /** Sets [view]'s top margin to [margin] pixels, when its layout params have margins. */
    @JvmStatic
    fun setTopMargin(view: View, margin: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = margin
        view.layoutParams = params
    }

    /** Sets [view]'s bottom margin to [margin] pixels, when its layout params have margins. */
    @JvmStatic
    fun setBottomMargin(view: View, margin: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.bottomMargin = margin
        view.layoutParams = params
    }

    /** Paints [view]'s background in the colour resource [colorRes]. */
    @JvmStatic
    fun setBackgroundColorRes(view: View, colorRes: Int) {
        view.setBackgroundColor(ContextCompat.getColor(view.context, colorRes))
    }

    /** A top-to-bottom gradient of [gradient]'s colours behind [view], its corners of [cornerRadius] px. */
    @JvmStatic
    fun setGradientBackground(view: View, gradient: GradientColorData, cornerRadius: Float) {
        val colors = gradient.colors.orEmpty().mapNotNull { getColorFromData(view.context, it) }
        view.background = GradientDrawable().apply {
            if (colors.size >= 2) setColors(colors.toIntArray()) else colors.firstOrNull()?.let { setColor(it) }
            this.cornerRadius = cornerRadius
        }
    }

    /**
     * A gradient of [colors] across [view] in [orientation], with [cornerRadius] px corners (or
     * [cornerRadii] when given), a [strokeWidth] px border of [strokeColor] when given, at [alpha].
     */
    @JvmStatic
    fun setGradientBackground(
        view: View, colors: IntArray, cornerRadius: Int, strokeWidth: Int, orientation: GradientDrawable.Orientation,
        strokeColor: Int?, cornerRadii: FloatArray?, alpha: Int?
    ) {
        view.background = GradientDrawable(orientation, colors).apply {
            if (cornerRadii != null) this.cornerRadii = cornerRadii else this.cornerRadius = cornerRadius.toFloat()
            strokeColor?.let { setStroke(strokeWidth, it) }
            alpha?.let { this.alpha = it }
        }
    }

    /** Puts the cursor in [holder]'s field with the keyboard up. */
    @JvmStatic
    fun showKeyboard(context: Context, holder: ZInputType3VH) {
        holder.editText.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(holder.editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Sizes [view] [heightDimen] tall and as wide as [image]'s aspect ratio makes it, [defaultRatio] when it has none. */
    @JvmStatic
    fun scaleByAspectRatio(view: View, image: com.zomato.ui.atomiclib.data.image.ImageData?, defaultRatio: Float, heightDimen: Int) {
        val height = view.resources.getDimensionPixelSize(heightDimen)
        val params = view.layoutParams ?: ViewGroup.LayoutParams(0, 0)
        params.height = height
        params.width = (height * (image?.aspectRatio ?: defaultRatio)).toInt()
        view.layoutParams = params
    }

    /** Shows the platform's press ripple over [view]; nothing for a null view. */
    @JvmStatic
    fun addRipple(view: View?) {
        view ?: return
        val value = TypedValue()
        view.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
        view.foreground = view.context.getDrawable(value.resourceId)
    }

    /** Takes the press ripple off [view]; nothing for a null view. */
    @JvmStatic
    fun removeRipple(view: View?) {
        view?.foreground = null
    }

    /** The activity [context] is, or wraps; null when there is none. */
    @JvmStatic
    fun getActivityFromContext(context: Context?): android.app.Activity? =
        com.zomato.ui.atomiclib.utils.ViewUtils2.getActivityFromContext(context)
}

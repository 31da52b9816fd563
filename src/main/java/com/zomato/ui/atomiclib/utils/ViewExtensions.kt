package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicLibInit
import kotlin.math.roundToInt

private val WEIGHTS = listOf("regular", "medium", "semibold", "bold", "extrabold")

fun dpToPx(dp: Int): Int = floatDpToPx(dp.toFloat())

fun floatDpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

/**
 * The text type of [font]: its weight (regular 1 to extrabold 5) in the tens, its size step
 * ("050" 0, "100" 1 ... "900" 9) in the units; an unknown weight counts as regular.
 */
fun getTextType(font: TextSizeData): Int {
    val weight = WEIGHTS.indexOf(font.weight?.lowercase()).coerceAtLeast(0) + 1
    val size = (font.size?.toIntOrNull() ?: 0) / 100
    return weight * 10 + size.coerceIn(0, 9)
}

fun getColorFromData(context: Context, colorModel: ColorData?): Int? = ViewUtils2.resolveColor(context, colorModel)

private fun View.updateMargins(start: Int?, top: Int?, end: Int?, bottom: Int?) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    start?.let { params.marginStart = it }
    top?.let { params.topMargin = it }
    end?.let { params.marginEnd = it }
    bottom?.let { params.bottomMargin = it }
    layoutParams = params
}

/** Sets the margins given, in pixels; the others stay. */
fun View.setMarginValues(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) =
    updateMargins(start, top, end, bottom)

/** Sets the margins given, as dimension resources; the others stay. */
fun View.setMarginDimens(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    fun px(id: Int?) = id?.let { resources.getDimensionPixelSize(it) }
    updateMargins(px(start), px(top), px(end), px(bottom))
}

fun setPaddingValues(view: View, start: Int, top: Int, end: Int, bottom: Int) =
    view.setPaddingRelative(start, top, end, bottom)

/**
 * Shows [view] for an image that has an address, over its placeholder [placeholderColor] when
 * given, and loads the image into it; without an image the view is gone.
 */
fun loadImageData(view: ImageView?, data: ImageData?, placeholderColor: Int?) {
    view ?: return
    placeholderColor?.let { view.setBackgroundColor(ContextCompat.getColor(view.context, it)) }
    view.contentDescription = data?.url
    view.visibility = if (data?.url.isNullOrEmpty()) View.GONE else View.VISIBLE
    data?.url?.takeIf { it.isNotEmpty() }?.let { Glide.with(view).load(it).into(view) }
}

/** Gives [view] the size [aspectRatio] makes for a [height] in pixels. */
fun setImageAspectRatio(view: View, aspectRatio: Float, height: Float) {
    val params = view.layoutParams ?: return
    params.height = height.roundToInt()
    params.width = (height * aspectRatio).roundToInt()
    view.layoutParams = params
}

/** A top-to-bottom gradient of [gradient]'s colours; colours that don't resolve are left out. */
fun View.setGradientBackground(gradient: GradientColorData) {
    val colors = gradient.colors.orEmpty().mapNotNull { getColorFromData(context, it) }
    if (colors.size >= 2) {
        background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors.toIntArray())
    } else if (colors.size == 1) {
        setBackgroundColor(colors[0])
    }
}

/** Fills [view] with [color], its corners rounded by [cornerRadii] (four x/y pairs). */
fun setRoundedBackground(view: View, color: Int, cornerRadii: FloatArray) {
    view.background = GradientDrawable().apply {
        setColor(color)
        this.cornerRadii = cornerRadii
    }
}

/** Clips [view] to a rectangle with corners of [radius] pixels, raised by [elevation] pixels. */
fun applyRoundedOutline(radius: Float, elevation: Int, view: View?) {
    view ?: return
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(v: View, outline: Outline) = outline.setRoundRect(0, 0, v.width, v.height, radius)
    }
    view.clipToOutline = true
    view.elevation = elevation.toFloat()
}

fun clipToRoundedCorners(view: View, radius: Int) = applyRoundedOutline(radius.toFloat(), 0, view)

/** On click: tracks the data [trackingData] gives, then runs [onClick]. */
fun setClickListenerWithTracking(view: View, trackingData: () -> Any?, onClick: () -> Unit) {
    view.setOnClickListener {
        AtomicLibInit.provider?.getTrackingProvider()?.trackClick(trackingData())
        onClick()
    }
}

/** Runs [block] once [view] has been laid out: now if it has, else after its next layout. */
fun doAfterLayout(view: View, block: () -> Unit) {
    if (view.isLaidOut && !view.isLayoutRequested) {
        block()
        return
    }
    view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            block()
        }
    })
}

/** Shows [data] in its type and colour; without text the view is gone. */
fun ZTextView.setTextDataAndVisibility(data: ZTextData?) {
    text = data?.text
    data?.let { textViewType = it.type }
    data?.colorRes?.let { setTextColor(ContextCompat.getColor(context, it)) }
    visibility = if (data?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/** Sets the margins given, in pixels, as [setMarginValues] does. */
fun View.setMargins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) =
    updateMargins(start, top, end, bottom)

/** The size of the dimension [dimenRes] in whole pixels. */
fun getDimensionPixelSize(dimenRes: Int, context: Context): Int = context.resources.getDimensionPixelSize(dimenRes)

/** Shows [data]'s text in [view]; without text the view is gone. */
fun setZTextData(view: ZTextView, data: TextData?) {
    view.setTextDataAndVisibility(data?.let { ZTextData.create(view.textViewType, it) })
}

/**
 * Shows [data]'s icon, in its colour when that resolves; without an icon the view is gone. A code of
 * four or five hex digits ("e900") is the icon font's code point, shown as the character it names.
 */
fun ZIconFontTextView.setZIconData(data: IconData?) {
    text = data?.code?.let { code -> if (code.matches(Regex("[0-9a-fA-F]{4,5}"))) String(Character.toChars(code.toInt(16))) else code }
    getColorFromData(context, data?.color)?.let { setTextColor(it) }
    visibility = if (data?.code.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/** Sets the view's padding on the sides given, in pixels; the other sides keep theirs. */
fun View.updateSpacing(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) =
    setPaddingRelative(start ?: paddingStart, top ?: paddingTop, end ?: paddingEnd, bottom ?: paddingBottom)

/** The text gravity of a backend alignment ("left", "center", "right"); left for any other. */
fun getGravityForAlignment(alignment: String?): Int = when (alignment) {
    "center" -> android.view.Gravity.CENTER_HORIZONTAL
    "right" -> android.view.Gravity.END
    else -> android.view.Gravity.START
}

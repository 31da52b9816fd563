package com.zomato.ui.atomiclib.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.content.res.Resources
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import com.application.zomato.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.UnderlineData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.zimageloader.ZImageLoader
import kotlin.math.roundToInt

object ViewUtils2 {
    /** Scrolls [group] so its child at [position] is at its top; no such child, no scroll. */
    @JvmStatic
    fun scrollToPosition(position: Int, group: ViewGroup) {
        group.getChildAt(position)?.let { group.scrollTo(0, it.top) }
    }

    /** [value] as a boxed float, the form object-typed callers hold it in. */
    @JvmStatic
    fun box(value: Float?): Float? = value

    /** The activity [context] is, or wraps; null when there is none. */
    @JvmStatic
    fun getActivityFromContext(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> getActivityFromContext(context.baseContext)
        else -> null
    }

    /** Pads [view] by the dimension resources given for each side (0: none). */
    @JvmStatic
    fun setPaddingWithDimensionIds(view: View, startDimenId: Int, topDimenId: Int, endDimenId: Int = startDimenId, bottomDimenId: Int = 0) {
        fun size(id: Int) = if (id == 0) 0 else view.resources.getDimensionPixelSize(id)
        view.setPaddingRelative(size(startDimenId), size(topDimenId), size(endDimenId), size(bottomDimenId))
    }

    /** True when [text] is a whole number, digits with an optional leading minus. */
    @JvmStatic
    fun isNumeric(text: String?): Boolean = text != null && text.matches(Regex("-?\\d+"))

    /**
     * The colour [colorData] names, or null when there is none or its name is not a colour.
     */
    @JvmStatic
    fun resolveColor(context: Context, colorData: ColorData?): Int? {
        val type = colorData?.type ?: return null
        return try {
            Color.parseColor(type)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /** The colour [colorData] names, as [resolveColor] reads it; null without a context. */
    @JvmStatic
    fun getColorFromData(context: Context?, colorData: ColorData?): Int? = context?.let { resolveColor(it, colorData) }

    @JvmStatic
    fun getColor(context: Context, colorData: ColorData?): Int? = resolveColor(context, colorData)

    /** [view]'s laid-out height, 0 without a view. */
    @JvmStatic
    fun getViewHeight(view: View?): Int = view?.height ?: 0

    /** [px] scaled by the user's font scale, for spaces that grow with the text. */
    @JvmStatic
    fun scaleDimension(px: Int, context: Context): Int = (px * context.resources.configuration.fontScale).roundToInt()

    /** The colour text and its lines take when the data names none. */
    @JvmStatic
    fun getDefaultColor(context: Context): Int = ContextCompat.getColor(context, R.color.sushi_grey_900)

    /** The gap between an underline's dashes that [underlineData] asks for, in pixels; null when it asks for none. */
    @JvmStatic
    fun getUnderlineLineWidth(context: Context, underlineData: UnderlineData?): Float? =
        underlineData?.lineWidth?.let { context.resources.getDimension(it) }

    /**
     * Fills [view]'s background with [color], its corners rounded by [cornerRadius] pixels and,
     * unless [strokeColor] is 0, a one pixel border of that colour.
     */
    @JvmStatic
    fun applyBackgroundColor(view: View, color: Int, cornerRadius: Int, strokeColor: Int) {
        view.background = GradientDrawable().apply {
            setColor(color)
            this.cornerRadius = cornerRadius.toFloat()
            if (strokeColor != 0) setStroke(1, strokeColor)
        }
    }

    /** A rectangle filled with [color], corners rounded by [cornerRadius], and a [strokeWidth] border of [strokeColor]. */
    @JvmStatic
    fun getRoundedDrawable(color: Int, strokeColor: Int, cornerRadius: Int, strokeWidth: Int): GradientDrawable =
        GradientDrawable().apply {
            setColor(color)
            this.cornerRadius = cornerRadius.toFloat()
            if (strokeWidth > 0) setStroke(strokeWidth, strokeColor)
        }

    @JvmStatic
    fun setRoundedBackgroundWithStroke(view: View, color: Int, cornerRadius: Float, strokeColor: Int, strokeWidth: Int) {
        view.background = getRoundedDrawable(color, strokeColor, cornerRadius.toInt(), strokeWidth)
    }

    /** As above, with a stroke [strokeWidth] pixels wide, rounded up to a whole pixel. */
    @JvmStatic
    fun setRoundedBackgroundWithStroke(view: View, color: Int, cornerRadius: Float, strokeColor: Int, strokeWidth: Float) =
        setRoundedBackgroundWithStroke(view, color, cornerRadius, strokeColor, kotlin.math.ceil(strokeWidth).toInt())

    @JvmStatic
    fun applyRoundedBackground(cornerRadius: Float, color: Int, view: View) = setRoundedBackground(cornerRadius, color, view)

    @JvmStatic
    fun setBackgroundWithCornerRadius(cornerRadius: Float, color: Int, view: View) = setRoundedBackground(cornerRadius, color, view)

    @JvmStatic
    fun setRoundedBackground(cornerRadius: Float, color: Int, view: View) {
        view.background = GradientDrawable().apply {
            setColor(color)
            this.cornerRadius = cornerRadius
        }
    }

    @JvmStatic
    fun setMaxLinesAndEllipsize(textView: TextView, maxLines: Int, truncateAt: TextUtils.TruncateAt) {
        textView.maxLines = maxLines
        textView.ellipsize = truncateAt
    }

    /** Shows [data]'s text in [view], in its colour; without text the view is gone. No view, nothing. */
    @JvmStatic
    fun setTextData(view: ZTextView?, data: ZTextData?) {
        view ?: return
        view.text = data?.text
        data?.colorRes?.let { view.setTextColor(ContextCompat.getColor(view.context, it)) }
        view.visibility = if (data?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun applyTextData(view: ZTextView, data: ZTextData?) = setTextData(view, data)

    /** Shows [data]'s icon in [view]; without an icon the view is gone. */
    @JvmStatic
    fun setIcon(view: ZIconFontTextView, data: IconData?) = view.setZIconData(data)

    @JvmStatic
    fun setIconData(view: ZIconFontTextView?, data: ZIconData?) = view?.setZIconData(data?.iconData)

    @JvmStatic
    fun bindTextData(view: ZTextView?, data: ZTextData?) = setTextData(view, data)

    /** Sets [view]'s margins to the dimension resources [config] names (0 where it names none). */
    @JvmStatic
    fun applyLayoutConfig(view: View, config: LayoutConfigData) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val res = view.resources
        fun px(dimenRes: Int) = if (dimenRes == 0) 0 else res.getDimensionPixelOffset(dimenRes)
        params.setMargins(px(config.marginStart), px(config.marginTop), px(config.marginEnd), px(config.marginBottom))
        view.layoutParams = params
    }

    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    /** [dp] in whole pixels of the display. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    /** [dp] in whole pixels of [context]'s display. */
    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density).roundToInt()

    /** [value] in dp, in whole pixels of [context]'s display. */
    @JvmStatic
    fun resolveValue(value: Int, context: Context): Int = dpToPx(value, context)

    @JvmStatic
    fun scaleValue(value: Int?): Int? = value?.let { dpToPx(it.toFloat()).roundToInt() }

    @JvmStatic
    fun convertPxToDpInt(px: Int): Int = (px / Resources.getSystem().displayMetrics.density).roundToInt()

    /** The dimension [dimenRes] in whole pixels. */
    @JvmStatic
    fun getCorrectedDimen(dimenRes: Int, context: Context): Int = context.resources.getDimensionPixelSize(dimenRes)

    @JvmStatic
    fun getDeviceHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** Clips [view] to a rectangle with corners rounded by [radius] pixels. */
    @JvmStatic
    fun setCornerRadius(view: View, radius: Float) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) = outline.setRoundRect(0, 0, v.width, v.height, radius)
        }
        view.clipToOutline = true
    }

    /** Rounds [view]'s corners by [radius] pixels and raises it by [elevation] pixels. */
    @JvmStatic
    fun setCornerRadius(radius: Float, elevation: Int, view: View) {
        setCornerRadius(view, radius)
        view.elevation = elevation.toFloat()
    }

    /** Lets [view]'s children draw outside it, and [view] outside its parent. */
    @JvmStatic
    fun disableClipping(view: ViewGroup) {
        view.clipChildren = false
        (view.parent as? ViewGroup)?.clipChildren = false
    }

    @JvmStatic
    fun setViewSize(view: View, width: Int, height: Int) {
        val params = view.layoutParams ?: ViewGroup.LayoutParams(width, height)
        params.width = width
        params.height = height
        view.layoutParams = params
    }

    /** Sets the margins given, in pixels, and keeps the others. */
    @JvmStatic
    fun setMargins(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null, right: Int? = null) {
        val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        start?.let { params.marginStart = it }
        top?.let { params.topMargin = it }
        end?.let { params.marginEnd = it }
        bottom?.let { params.bottomMargin = it }
        right?.let { params.rightMargin = it }
        view.layoutParams = params
    }

    /** Sets the margins whose dimension resources are given and keeps the others. */
    @JvmStatic
    fun setMarginsFromDimens(view: View?, start: Int?, top: Int?, end: Int?, bottom: Int?) {
        val res = view?.resources ?: return
        setMargins(view, start?.let(res::getDimensionPixelOffset), top?.let(res::getDimensionPixelOffset),
            end?.let(res::getDimensionPixelOffset), bottom?.let(res::getDimensionPixelOffset))
    }

    @JvmStatic
    fun getDimensionPixelOffset(dimenRes: Int, context: Context): Int = context.resources.getDimensionPixelOffset(dimenRes)

    /** Sets [view]'s bottom and top margins, in pixels; a view without margins is left as is. */
    @JvmStatic
    fun updateMargins(bottom: Int, top: Int, view: View?) = setMargins(view, top = top, bottom = bottom)

    /** Sets [view]'s bottom margin to [bottom] pixels, rounded down, and its top one to [top]. */
    @JvmStatic
    fun updateMargins(bottom: Float, top: Int, view: View?) = updateMargins(bottom.toInt(), top, view)

    /** The size of the dimension [dimenRes] in pixels. */
    @JvmStatic
    fun getDimension(dimenRes: Int, context: Context): Float = context.resources.getDimension(dimenRes)

    /** Gives [view] the share [weight] of its linear layout's row; a null weight leaves it as it is. */
    @JvmStatic
    fun setLayoutWeight(view: View?, weight: Float?) {
        val params = view?.layoutParams as? LinearLayout.LayoutParams ?: return
        params.weight = weight ?: return
        view.layoutParams = params
    }

    /** The activity [context] is, or wraps. */
    @JvmStatic
    fun findActivity(context: Context?): Activity? = getActivity(context)

    /**
     * Loads [data]'s animation into [view], repeating as often as it says (once without a count),
     * and plays it once the view is next laid out; without data the view is left as it is.
     */
    @JvmStatic
    fun setupLottie(view: ZLottieAnimationView, data: AnimationData?) {
        val url = data?.url ?: return
        view.setAnimationFromUrl(url)
        view.repeatCount = data.getRepeatCount() ?: 0
        view.post(androidx.camera.camera2.internal.compat.C(view, 25))
    }

    /** The screen's width in pixels. */
    @JvmStatic
    fun getScreenWidth(): Int = getDeviceWidth()

    /** Shows [data]'s icon in this view. */
    @JvmStatic
    @JvmName("setIconDataOf")
    fun ZIconFontTextView.setIconData(data: ZIconData?) = setIconData(this, data)

    /**
     * Shows [data] in this view; a [clickable] text lets its links take taps. [markDownVersion] names
     * the markdown the text is written in; this kit shows it as plain text.
     */
    @JvmStatic
    fun ZTextView.setTextDataWithOptions(data: ZTextData?, clickable: Boolean = false, markDownVersion: Int? = null) {
        setTextData(this, data)
        movementMethod = if (clickable) android.text.method.LinkMovementMethod.getInstance() else null
    }

    /**
     * Fills [view] with [color], its corners rounded by [cornerRadii] (four x/y pairs), with a
     * border of [strokeColor] [strokeWidth] pixels wide, dashed when [dashWidth] and [dashGap] are
     * given.
     */
    @JvmStatic
    fun setRoundedBackground(view: View, color: Int, cornerRadii: FloatArray, strokeColor: Int, strokeWidth: Int,
                             dashWidth: Float?, dashGap: Float?) {
        view.background = GradientDrawable().apply {
            setColor(color)
            this.cornerRadii = cornerRadii
            setStroke(strokeWidth, strokeColor, dashWidth ?: 0f, dashGap ?: 0f)
        }
    }

    /** As above, with a border [strokeWidth] pixels wide, rounded up to a whole pixel. */
    @JvmStatic
    fun setRoundedBackground(view: View, color: Int, cornerRadii: FloatArray, strokeColor: Int, strokeWidth: Float,
                             dashWidth: Float?, dashGap: Float?) =
        setRoundedBackground(view, color, cornerRadii, strokeColor, kotlin.math.ceil(strokeWidth).toInt(), dashWidth, dashGap)

    /**
     * Shows [imageData] in [view] as [loadImageData] does, scaled by [scaleType] when given, fading
     * in over [fadeDurationMs].
     */
    @JvmStatic
    fun loadImage(view: ImageView?, imageData: ImageData?, placeholderColor: Int?, scaleType: ImageView.ScaleType?,
                  fadeDurationMs: Int) {
        view ?: return
        scaleType?.let { view.scaleType = it }
        loadImageData(view, imageData, placeholderColor)
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(fadeDurationMs.toLong()).start()
    }

    @JvmStatic
    fun getDeviceWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getDimenPx(dimenRes: Int, context: Context): Int = context.resources.getDimensionPixelSize(dimenRes)

    @JvmStatic
    fun getDimenPixelSize(dimenRes: Int, context: Context): Int = context.resources.getDimensionPixelSize(dimenRes)
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    /** The screen y of [view]'s bottom edge. */
    fun getViewBottom(view: View): Int {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[1] + view.height
    }

    fun setImageData(view: ImageView?, imageData: ImageData?, placeholderColor: Int?) =
        loadImageData(view, imageData, placeholderColor)

    /**
     * Shows [imageData] in [view], its height set from its width by the image's aspect ratio, else
     * by [defaultAspectRatio], once the view is laid out.
     */
    fun setImageData(view: ImageView?, imageData: ImageData?, defaultAspectRatio: Float) {
        loadImageData(view, imageData, null)
        view ?: return
        val ratio = imageData?.aspectRatio?.takeIf { it > 0f } ?: defaultAspectRatio
        view.doOnLayout { setViewSize(it, it.width, (it.width / ratio).roundToInt()) }
    }

    /** Shows [imageData] in [view] and tells [imagesLoadedCallback]: an image with a url loads, one without fails. */
    fun setImageData(
        view: ImageView?,
        imageData: ImageData?,
        placeholderColor: Int? = null,
        imagesLoadedCallback: ZImageLoader.ImageLoadingListener?
    ) {
        loadImageData(view, imageData, placeholderColor)
        imagesLoadedCallback ?: return
        imagesLoadedCallback.onLoadingStarted()
        if (imageData?.url.isNullOrEmpty()) imagesLoadedCallback.onLoadingFailed(view, null, null)
        else imagesLoadedCallback.onLoadingComplete(view, null)
    }

    /** Runs [action] once [view] is laid out: now when it already is, else after its next layout. */
    @JvmStatic
    fun runAfterLayout(view: View, action: () -> Unit) = view.doOnLayout { action() }

    /** The activity [context] is, or wraps; null when it is none. */
    @JvmStatic
    fun getActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> getActivity(context.baseContext)
        else -> null
    }

    /** Width over height of [imageData], 1 when it names none. */
    fun getAspectRatio(imageData: ImageData?): Float = imageData?.aspectRatio?.takeIf { it > 0f } ?: 1f

    /** Sets [view]'s gravity within a FrameLayout or LinearLayout parent. */
    @JvmStatic
    fun setLayoutGravity(view: View, gravity: Int) {
        when (val params = view.layoutParams) {
            is FrameLayout.LayoutParams -> params.gravity = gravity
            is LinearLayout.LayoutParams -> params.gravity = gravity
            else -> return
        }
        view.requestLayout()
    }

    /** Sets [view]'s bottom margin to the dimension [bottomMarginResValue]; the others stay. */
    @JvmStatic
    fun setMargins(view: View?, bottomMarginResValue: Int) {
        view ?: return
        setMargins(view, bottom = view.resources.getDimensionPixelSize(bottomMarginResValue))
    }

    /** Runs [runnable] on [view]'s thread once the view is attached; no view, nothing runs. */
    @JvmStatic
    fun postOnView(view: View?, runnable: Runnable) {
        view?.post(runnable)
    }

    /** The colour resource [colorRes], read through [context]'s theme. */
    @JvmStatic
    fun resolveColor(colorRes: Int, context: Context): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun getDimensionInPx(dimenRes: Int, context: Context): Int = context.resources.getDimensionPixelSize(dimenRes)

    /** The colour [colorData] names, as [resolveColor] reads it. */
    @JvmStatic
    fun mapColorString(context: Context, colorData: ColorData?): Int? = resolveColor(context, colorData)

    /** Fills [view] with [color], corners rounded by [radius] pixels, in a [strokeWidth] border. */
    @JvmStatic
    fun setBackgroundAttributes(view: View, color: Int, radius: Float, strokeColor: Int, strokeWidth: Int) {
        view.background = GradientDrawable().apply {
            setColor(color)
            cornerRadius = radius
            setStroke(strokeWidth, strokeColor)
        }
    }

    /** Shows [data]'s text in [textView], in its colour when it names one. */
    @JvmStatic
    fun setData(textView: ZTextView, data: TextData?) {
        textView.text = data?.text
        resolveColor(textView.context, data?.color)?.let { textView.setTextColor(it) }
    }

    /**
     * A listener of [imageView]'s load that shows [progressView] while it loads; a failed load hides
     * [imageView] when [hideOnFailure].
     */
    @JvmStatic
    fun createImageLoadListener(progressView: View?, imageView: ImageView, hideOnFailure: Boolean): ZImageLoader.ImageLoadingListener =
        object : ZImageLoader.ImageLoadingListener {
            override fun onLoadingStarted() {
                progressView?.visibility = View.VISIBLE
            }

            override fun onLoadingComplete(view: View?, bitmap: android.graphics.Bitmap?) {
                progressView?.visibility = View.GONE
                imageView.visibility = View.VISIBLE
            }

            override fun onLoadingFailed(view: View?, e: Exception?, errors: List<Throwable>?) {
                progressView?.visibility = View.GONE
                if (hideOnFailure) imageView.visibility = View.GONE
            }
        }
}

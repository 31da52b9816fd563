package com.zomato.ui.android.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.inputmethod.InputMethodManager
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2

object ViewUtils {
    /** Hides the soft keyboard from [activity]'s focused view, if any. */
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val focused = activity.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(focused.windowToken, 0)
    }

    /** The root view of [binding]'s layout. */
    @JvmStatic
    fun getBindingRoot(binding: ViewBinding): View = binding.root

    @JvmStatic
    fun getRootView(binding: ViewBinding): View = binding.root

    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    /** Sets [view]'s height in pixels and keeps its width. */
    @JvmStatic
    fun setViewHeight(view: View?, height: Int) {
        view ?: return
        val params = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        params.height = height
        view.layoutParams = params
    }

    /** Fills [view]'s background with [color], corners rounded by [radius] px, rippling in [rippleColor] on touch. */
    @JvmStatic
    fun setRippleBackground(view: View, color: Int, radius: Float, rippleColor: Int) {
        val fill = GradientDrawable().apply {
            setColor(color)
            cornerRadius = radius
        }
        view.background = RippleDrawable(ColorStateList.valueOf(rippleColor), fill, null)
    }

    /** Fills [view]'s background with [color], corners rounded by [radius] px, with a one pixel [strokeColor] border. */
    @JvmStatic
    fun setRoundedBackgroundWithStroke(view: View, color: Int, radius: Int, strokeColor: Int) {
        view.background = GradientDrawable().apply {
            setColor(color)
            cornerRadius = radius.toFloat()
            setStroke(1, strokeColor)
        }
    }

    /** The colour [colorData] names, or [defaultColor] when it names none or there is no context. */
    @JvmStatic
    fun resolveColor(context: Context?, colorData: ColorData?, defaultColor: Int): Int =
        ViewUtils2.getColorFromData(context, colorData) ?: defaultColor

    /** Fills [view]'s background with [color], corners rounded by [radius] px, with a [strokeWidth] px [strokeColor] border. */
    @JvmStatic
    fun setRoundedBorder(radius: Float, color: Int, strokeColor: Int, strokeWidth: Int, view: View) =
        ViewUtils2.setBackgroundAttributes(view, color, radius, strokeColor, strokeWidth)

    @JvmStatic
    fun getDeviceHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    @JvmStatic
    fun getDeviceWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    /** Sets [view]'s height in pixels and keeps its width. */
    @JvmStatic
    fun setHeight(view: View?, height: Int) = setViewHeight(view, height)

    /** Fills [view]'s background with [color], corners rounded by [radius] px. */
    @JvmStatic
    fun setRoundedBackground(radius: Int, color: Int, view: View?) {
        view?.background = GradientDrawable().apply {
            setColor(color)
            cornerRadius = radius.toFloat()
        }
    }

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    /**
     * Fills [view]'s background with [color], corners rounded by [radius] px, inside a 1 dp border of
     * [borderColor]; a press ripples in [strokeColor].
     */
    @JvmStatic
    fun setRoundedBackground(radius: Float, color: Int, strokeColor: Int, borderColor: Int, view: View) {
        val shape = android.graphics.drawable.GradientDrawable().apply {
            setColor(color)
            cornerRadius = radius
            setStroke(view.resources.displayMetrics.density.toInt().coerceAtLeast(1), borderColor)
        }
        view.background = android.graphics.drawable.RippleDrawable(android.content.res.ColorStateList.valueOf(strokeColor), shape, null)
    }
}

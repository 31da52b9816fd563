package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The app's button.
 */
open class ZButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {

    /** The button data last shown. */
    open var currentData: ButtonData? = null

    /** Shows [data]'s text with [verticalPaddingDimen] above and below; no text hides the button. */
    fun setButtonData(data: ButtonData?, verticalPaddingDimen: Int) {
        setButtonData(data)
        val padding = resources.getDimensionPixelSize(verticalPaddingDimen)
        setPadding(paddingLeft, padding, paddingRight, padding)
    }

    /** Shows [data]'s text; no text hides the button. */
    fun setButtonData(data: ButtonData?) {
        currentData = data
        text = data?.text
        visibility = if (data?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Draws the text in weight [weight] (100 to 900). */
    fun setTextFontWeight(weight: Int) {
        typeface = Typeface.create(typeface, weight, false)
    }

    fun setButtonPrimaryText(primaryText: String?) {
        text = primaryText
    }

    /** Shows [data] as [setButtonData] does. */
    fun bindButtonData(data: ButtonData?, verticalPaddingDimen: Int) = setButtonData(data, verticalPaddingDimen)

    /** A disabled button takes no taps and shows dimmed. */
    fun setButtonEnabled(enabled: Boolean) {
        isEnabled = enabled
        alpha = if (enabled) 1f else 0.5f
    }

    fun isButtonEnabled(): Boolean = isEnabled

    /** Fills the button with [color]. */
    fun setButtonColor(color: Int) {
        backgroundTintList = android.content.res.ColorStateList.valueOf(color)
    }

    fun showLoader(show: Boolean) = setLoading(show)

    fun showProgress(show: Boolean) = setLoading(show)

    /** While [loading], the button takes no taps and shows dimmed. */
    fun setLoading(loading: Boolean) {
        isEnabled = !loading
        alpha = if (loading) 0.5f else 1f
    }
}

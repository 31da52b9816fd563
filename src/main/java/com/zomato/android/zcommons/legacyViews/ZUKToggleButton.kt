package com.zomato.android.zcommons.legacyViews

import android.content.Context
import android.util.AttributeSet
import android.widget.ToggleButton
import androidx.core.content.ContextCompat
import com.application.zomato.R
import com.zomato.ui.atomiclib.data.IconData

/**
 * A button that is on or off, such as follow / following.
 */
open class ZUKToggleButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ToggleButton(context, attrs) {

    /** Told of each tap, with the state the tap switched the button to. */
    interface ToggleButtonClickListener {
        fun onToggleButtonClicked(isChecked: Boolean)
    }

    /** The icon shown before the text. */
    var prefixIconData: IconData? = null
        private set

    fun setToggleButtonClickListener(listener: ToggleButtonClickListener?) {
        setOnClickListener { listener?.onToggleButtonClicked(isChecked) }
    }

    /** Shows [text] while the button is on; the text shown now stays for off. */
    fun setSelectedText(text: CharSequence?) {
        textOff = this.text
        textOn = text
    }

    fun setTextViewPrefixIconData(iconData: IconData?) {
        prefixIconData = iconData
    }

    /** Shows the button picked, or not. */
    fun setSelectedState(selected: Boolean) = setToggleValue(selected)

    fun setToggleValue(value: Boolean) {
        isChecked = value
    }

    fun setGradientColor(colorRes: Int) {
        setBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    /** Enables the button and colours it for its state: picked, pickable, or disabled. */
    fun updateColor(enabled: Boolean, isSelected: Boolean) {
        isEnabled = enabled
        setGradientColor(
            when {
                !enabled -> R.color.sushi_grey_400
                isSelected -> R.color.sushi_red_500
                else -> R.color.sushi_white
            }
        )
        setTextColor(ContextCompat.getColor(context, if (isSelected && enabled) R.color.sushi_white else R.color.sushi_grey_900))
    }
}

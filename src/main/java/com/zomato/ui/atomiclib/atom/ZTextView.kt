package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * The app's text view. Its [textViewType] is a two-digit text style: the tens digit is the weight
 * (1 light to 5 heaviest; 4 and up are bold), the units digit the size step (0 is 10sp, each step
 * 2sp more).
 */
open class ZTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    var textViewType: Int = 0
        set(value) {
            field = value
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f + 2 * (value % 10))
            setTypeface(typeface, if (value / 10 >= 4) Typeface.BOLD else Typeface.NORMAL)
        }
}

/*
 * Lays out a count text and a "+" button in a row, and setting currentCount rewrites the text. A
 * tap on the button is handed to a ClickDispatcher built from this stepper and the number 25.
 */
package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.dining.zomatoPayV3.statusPage.ClickDispatcher

/** A stepper showing [currentCount]; its plus button asks [listener] for one more, up to [maxCount]. */
class ZStepperV3 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface Listener {
        fun onIncrement()
        fun onMaxLimitReached()
    }

    var listener: Listener? = null
    var maxCount = Int.MAX_VALUE
    val countView = TextView(context)
    val plusButton = Button(context).apply { text = "+" }
    var currentCount = 0
        set(value) {
            field = value
            countView.text = value.toString()
        }

    init {
        addView(countView)
        addView(plusButton)
        // This is needed because the initializer of currentCount skips its setter; without it the
        // count text is blank until the count is first changed.
        currentCount = 0
        plusButton.setOnClickListener(ClickDispatcher(this, 25))
    }
}

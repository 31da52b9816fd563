/*
 * Shows a row made of a count text followed by a "+" text, and the count text always follows the
 * count property. A tap on "+" is handed to a DispatchClickListener built from this stepper and
 * the number 22.
 */
package com.zomato.ui.atomiclib.molecules

import com.application.zomato.newRestaurant.view.DispatchClickListener
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** A count with an add button; what a tap on add does is up to [stepperInterface]. */
class ZStepperV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface StepperInterface {
        fun onIncrement()
        fun onMaxCountReached()
    }

    var stepperInterface: StepperInterface? = null
    var maxCount = Int.MAX_VALUE
    val countView = TextView(context)
    val addView = TextView(context).apply { text = "+" }
    var count = 0
        set(value) {
            field = value
            countView.text = value.toString()
        }

    init {
        addView(countView)
        addView(addView)
        // A property initializer does not run the custom setter, so this assignment is what first
        // puts "0" in the count text; without it the text stays empty until the first change.
        count = 0
        addView.setOnClickListener(DispatchClickListener(this, 22))
    }
}

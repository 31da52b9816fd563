/*
 * Lays out a radio button and a button in a row, in that order. setData fills both texts from the
 * data and gives the button a DiningClickListener built from the number 24, this snippet and that
 * data.
 */
package com.zomato.ui.atomiclib.snippets.radiobutton.type5

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import com.zomato.dining.experiences.DiningClickListener
import com.zomato.ui.atomiclib.data.radiobutton.type5.ZRadioButton5Data

/** A radio row with a button; a tap on the button goes to [interaction] with the row's data. */
class ZRadioButton5Snippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface Interaction {
        fun onRadioButtonSnippet5ButtonClicked(data: ZRadioButton5Data?)
    }

    var interaction: Interaction? = null
    val radioButton = RadioButton(context).also { addView(it) }
    val button = Button(context).also { addView(it) }

    fun setData(data: ZRadioButton5Data?) {
        // Null data leaves both texts empty.
        radioButton.text = data?.title
        button.text = data?.button?.text
        // The listener is replaced on every call, so it always holds the latest data, null
        // included.
        button.setOnClickListener(DiningClickListener(24, this, data))
    }
}

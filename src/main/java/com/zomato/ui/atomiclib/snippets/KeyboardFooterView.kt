/*
 * Puts two buttons in a row, button1 first and then button2, in the order they were added. bind
 * sets their texts from the footer data and gives each button a listener built from a number, this
 * view and the whole footer data.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import com.zomato.dining.experiences.DiningClickListener
import com.zomato.dining.maps.view.DispatchClickListener
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The footer shown over the keyboard: a tap on either button goes to [listener].
 */
class KeyboardFooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface Listener {
        fun onButtonClicked(button: ButtonData?)
    }

    var listener: Listener? = null
    val button1 = Button(context).also { addView(it) }
    val button2 = Button(context).also { addView(it) }

    fun bind(data: KeyboardFooterData) {
        // Null button data sets a null text, so that button shows no label.
        button1.text = data.button1Data?.text
        // Both listeners get the whole footer data, not just their own button's. Button1 goes
        // through a DiningClickListener with 22, and button2 through a DispatchClickListener with
        // 14.
        button1.setOnClickListener(DiningClickListener(22, this, data))
        button2.text = data.button2Data?.text
        button2.setOnClickListener(DispatchClickListener(14, this, data))
    }
}

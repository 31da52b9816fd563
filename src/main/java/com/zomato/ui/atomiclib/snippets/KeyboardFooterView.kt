package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import com.zomato.dining.maps.view.DispatchClickListener
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The footer shown over the keyboard: a tap on its second button goes to [listener].
 */
class KeyboardFooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface Listener {
        fun onButtonClicked(button: ButtonData?)
    }

    var listener: Listener? = null
    val button2 = Button(context).also { addView(it) }

    fun bind(data: KeyboardFooterData) {
        button2.text = data.button2Data?.text
        button2.setOnClickListener(DispatchClickListener(14, this, data))
    }
}

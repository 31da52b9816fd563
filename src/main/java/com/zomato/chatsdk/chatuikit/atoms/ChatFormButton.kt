/*
 * A button whose label follows buttonData: each assignment sets the text, and null clears it. Taps
 * go to a ViewClickDispatcher given this button, which is attached once in init.
 */
package com.zomato.chatsdk.chatuikit.atoms

import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import com.library.zomato.ordering.zomatoAwards.fab.ViewClickDispatcher
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A chat form's button: a tap hands its [buttonData] to [listener]. */
class ChatFormButton(context: Context) : AppCompatButton(context) {
    interface Listener {
        fun onButtonClicked(data: ButtonData?)
    }

    var listener: Listener? = null
    var buttonData: ButtonData? = null
        set(value) {
            field = value
            text = value?.text
        }

    init {
        setOnClickListener(ViewClickDispatcher(this, 27))
    }
}

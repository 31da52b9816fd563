package com.zomato.ui.lib.utils.rv

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.video.customViews.ViewClickDispatcher

/** A list row showing an error with a button; a tap on the button passes it on. */
class ErrorType1ViewHolder<T : ErrorType1ViewHolder.Data>(val button: Button) : RecyclerView.ViewHolder(button) {
    interface Listener {
        fun onErrorButtonClicked(button: ButtonData)
    }

    class ErrorData(val button: ButtonData? = null)

    open class Data(val errorData: ErrorData)

    var listener: Listener? = null
    var data: T? = null

    init {
        button.setOnClickListener(ViewClickDispatcher(this, 7))
    }

    fun bind(data: T) {
        this.data = data
        button.text = data.errorData.button?.text
    }
}

package com.zomato.ui.lib.snippets

import android.content.Context
import android.widget.TextView
import com.zomato.ui.lib.organisms.snippets.video.customViews.ViewClickDispatcher

/** Shows a seller's FPO id; a tap on it passes the id on. */
class FpoSnippetView(context: Context) : TextView(context) {
    interface Listener {
        fun onFpoIdClicked(fpoId: String?)
    }

    var listener: Listener? = null
    var fpoId: String? = null
        set(value) {
            field = value
            text = value
        }

    init {
        setOnClickListener(ViewClickDispatcher(this, 6))
    }
}

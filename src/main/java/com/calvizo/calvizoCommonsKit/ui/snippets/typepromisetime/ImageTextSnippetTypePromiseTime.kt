package com.calvizo.calvizoCommonsKit.ui.snippets.typepromisetime

import android.content.Context
import android.widget.LinearLayout
import com.calvizo.calvizoCommonsKit.ui.snippets.typepromisetime.SwitchingClickListener

/** The delivery promise snippet ("in 10 minutes"); a tap hands its promise time to [listener]. */
class ImageTextSnippetTypePromiseTime(context: Context) : LinearLayout(context) {
    interface Listener {
        fun onTypePromiseTimeClicked(promiseTime: String?)
    }

    var listener: Listener? = null
    var promiseTime: String? = null

    init {
        setOnClickListener(SwitchingClickListener(this, 0))
    }
}

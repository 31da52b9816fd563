package com.zomato.ui.lib.organisms.snippets.radiobutton.type7

import android.content.Context
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/** A radio-button snippet: its options are the rows of [recyclerView], drawn by [adapter]. */
class ZRadioButtonSnippetType7(context: Context) : FrameLayout(context) {
    val recyclerView: RecyclerView? = RecyclerView(context).also { addView(it) }

    var adapter: RecyclerView.Adapter<*>? = null
        set(value) {
            field = value
            recyclerView?.adapter = value
        }
}

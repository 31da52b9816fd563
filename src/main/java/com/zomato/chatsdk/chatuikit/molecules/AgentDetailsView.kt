package com.zomato.chatsdk.chatuikit.molecules

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.library.zomato.ordering.zomatoAwards.fab.ViewClickDispatcher

/** The chat agent's name strip; a tap on it goes to [listener]. */
class AgentDetailsView(context: Context) : LinearLayout(context) {
    interface Listener {
        fun onAgentDetailsClicked()
    }

    var listener: Listener? = null
    val nameView = TextView(context)

    init {
        addView(nameView)
        setOnClickListener(ViewClickDispatcher(this, 28))
    }
}

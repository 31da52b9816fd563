package com.zomato.chatsdk.chatuikit.molecules

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.library.zomato.ordering.zomatoAwards.fab.ViewClickDispatcher
import com.zomato.android.zcommons.genericlisting.view.ClickDispatchListener

/** The chat agent's name strip; a tap on it goes to [listener]. */
class AgentDetailsView(context: Context) : LinearLayout(context) {
    interface Listener {
        fun onAgentDetailsClicked()
    }

    var listener: Listener? = null

    /** Told when the call button is tapped, for the analytics of the call. */
    interface CallActionAnalyticsListener {
        fun onCallActionClicked()
    }

    var callActionAnalyticsListener: CallActionAnalyticsListener? = null
    val callButton = TextView(context).apply {
        setText(com.application.zomato.R.string.chat_call_agent)
        setOnClickListener(ClickDispatchListener(this@AgentDetailsView, 19))
    }
    val nameView = TextView(context)

    init {
        addView(nameView)
        addView(callButton)
        setOnClickListener(ViewClickDispatcher(this, 28))
    }
}

package com.zomato.chatsdk.chatuikit.molecules

import android.content.Context
import android.widget.LinearLayout
import com.zomato.android.zcommons.zStories.StoryClickListener

/** The support agent's name row; a tap asks for the agent's details. */
class AgentDetailsView(context: Context) : LinearLayout(context) {
    var listener: Listener? = null

    interface Listener {
        fun onAgentDetailsClicked()
    }

    init {
        setOnClickListener(StoryClickListener(this, 13))
    }
}

package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.android.zcommons.zStories.StoryClickListener
import com.zomato.chatsdk.chatuikit.data.BubbleData

/** A chat bubble with a container at its foot that answers one tap. */
class BubbleSnippet(context: Context) : LinearLayout(context) {
    var bubbleData: BubbleData? = null
    var interaction: Interaction? = null
    val bottomContainer = TextView(context).also { addView(it) }

    interface Interaction {
        fun onBottomContainerClicked(data: BubbleData)
    }

    init {
        orientation = VERTICAL
        bottomContainer.setOnClickListener(StoryClickListener(this, 14))
    }

    /** Shows the bottom container while the bubble has one. */
    fun refreshBottomContainer() {
        val data = bubbleData?.bottomContainerData
        bottomContainer.text = data?.text
        bottomContainer.visibility = if (data == null) View.GONE else View.VISIBLE
    }
}

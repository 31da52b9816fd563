/*
 * Lays out a single button and wires its tap once at construction; the listener is a plain
 * property that may stay null.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import com.zomato.android.zcommons.zStories.StoryClickListener

/** The chat's empty state, with a button at its foot. */
class ChatSDKNoContentView(context: Context) : LinearLayout(context) {
    var listener: Listener? = null
    val bottomButton = Button(context).also { addView(it) }

    interface Listener {
        fun onBottomButtonClicked()
    }

    init {
        bottomButton.setOnClickListener(StoryClickListener(this, 17))
    }
}

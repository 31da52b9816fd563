/*
 * Shows one button under the chat; the banner data and interaction are plain properties the caller
 * assigns, and the button's listener is wired once, holding this snippet.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import com.zomato.android.zcommons.zStories.StoryClickListener
import com.zomato.chatsdk.chatuikit.data.BottomActionBannerData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The banner under the chat; its button hands the banner's action on. */
class BottomActionBannerSnippet(context: Context) : LinearLayout(context) {
    var bannerData: BottomActionBannerData? = null
    var interaction: Interaction? = null
    val button = Button(context).also { addView(it) }

    interface Interaction {
        /**
         * The action is nullable, so the receiver must handle a banner without one.
         */
        fun onActionClicked(action: ActionItemData?)
    }

    init {
        button.setOnClickListener(StoryClickListener(this, 16))
    }
}

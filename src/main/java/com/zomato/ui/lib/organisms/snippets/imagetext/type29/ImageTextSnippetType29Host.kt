/*
 * A horizontal LinearLayout holding a single button whose label comes from the bound data's bottom
 * container. bind stores the data in snippetData, sets the label, and attaches a
 * DispatchClickListener built from this host and the given listener, so no tap handling is set up
 * before the first bind.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type29

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import com.zomato.dining.maps.view.DispatchClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The type-29 image-text snippet: its bottom container's end button runs through the listener.
 */
class ImageTextSnippetType29Host(context: Context) : LinearLayout(context) {
    data class BottomContainer(val endButtonData: ButtonData? = null)

    data class SnippetData(val bottomContainer: BottomContainer? = null)

    interface Listener {
        fun onType29ButtonClicked(action: ActionItemData?)
    }

    /**
     * Holds the data from the last bind. It is null before the first bind.
     */
    var snippetData: SnippetData? = null
    val endButton = Button(context).also { addView(it) }

    fun bind(data: SnippetData, listener: Listener?) {
        snippetData = data
        // If the bottom container or its end button is missing, the label becomes null, which
        // clears the button's text instead of keeping an earlier one.
        endButton.text = data.bottomContainer?.endButtonData?.text
        // Each bind replaces the previous click listener, so a rebound host never keeps an old
        // listener. A null listener is passed along unchanged.
        endButton.setOnClickListener(DispatchClickListener(21, this, listener))
    }
}

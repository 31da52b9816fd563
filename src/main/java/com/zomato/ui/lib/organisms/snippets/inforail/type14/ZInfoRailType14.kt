package com.zomato.ui.lib.organisms.snippets.inforail.type14

import android.content.Context
import android.widget.FrameLayout
import com.zomato.dining.maps.view.DispatchClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The type-14 info rail: a tap on its bottom container hands the container to the listener.
 */
class ZInfoRailType14(context: Context) : FrameLayout(context) {
    data class BottomContainer(val text: String? = null, val clickAction: ActionItemData? = null)

    interface Listener {
        fun onZInfoRailType14BottomContainerClicked(bottomContainer: BottomContainer?)
    }

    var bottomContainer: BottomContainer? = null
    val bottomContainerView = FrameLayout(context).also { addView(it) }

    fun bind(container: BottomContainer?, listener: Listener?) {
        bottomContainer = container
        bottomContainerView.setOnClickListener(DispatchClickListener(KIND, listener, this))
    }

    companion object {
        /** The click listener's kind past its own cases, which reaches the info rail. */
        const val KIND = 29
    }
}

/*
 * Shows the bottom strip's title in a ZTextView. setData stores the data and sets the text; only
 * when a strip is present does it attach a LoginActionClickListener built from this card and that
 * strip.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type12

import android.content.Context
import android.widget.FrameLayout
import com.application.zomato.login.LoginActionClickListener
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A type-12 restaurant card: its bottom strip shows its title, and a tap on it goes to the [interaction]. */
class ZV2ResCardType12(context: Context) : FrameLayout(context) {
    interface Interaction {
        fun onZV2ResType12BottomContainerClicked(clickAction: ActionItemData?)
    }

    class Data(val bottomContainer: BottomContainerData? = null) : UniversalRvData

    var interaction: Interaction? = null
    var currentData: Data? = null
    val bottomContainer = ZTextView(context)

    init {
        addView(bottomContainer)
    }

    fun setData(data: Data?) {
        currentData = data
        val bottom = data?.bottomContainer
        bottomContainer.text = bottom?.title
        // Passing null when the strip is missing removes any listener a recycled view still
        // carries from an earlier bind.
        bottomContainer.setOnClickListener(bottom?.let { LoginActionClickListener(13, this, it) })
    }
}

/*
 * A refund timeline row whose footer's right icon shows the icon's code as text and whose taps go
 * through a ClickDispatcher holding this view and the footer.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.orderrefund

import android.content.Context
import android.widget.LinearLayout
import com.application.zomato.login.ClickDispatcher
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.accordion.type1.FooterContainer

/** A refund timeline: its footer's right icon passes its action to the [interaction]. */
class TimelineType2VH(context: Context) : LinearLayout(context) {
    interface Interaction {
        fun onTimelineFooterRightIconClicked(clickAction: ActionItemData?)
    }

    var interaction: Interaction? = null
    val footerRightIcon = ZTextView(context)

    init {
        addView(footerRightIcon)
    }

    fun setFooter(footer: FooterContainer) {
        // A footer with no right icon leaves the text empty.
        footerRightIcon.text = footer.rightIcon?.code
        // Each setFooter replaces the previous listener, so the tap always carries the latest
        // footer.
        footerRightIcon.setOnClickListener(ClickDispatcher(5, this, footer))
    }
}
